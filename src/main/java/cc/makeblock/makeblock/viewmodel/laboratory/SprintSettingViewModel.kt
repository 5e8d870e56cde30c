/*
 * Backs the sprint speed and duration settings with two observable-delegated strings: the current
 * ratio and the duration in milliseconds. Each assignment pushes the value into the argument map
 * and refreshes the data-binding fields. The setters turn UI input (a speed level or a number of
 * seconds) into those strings, and the index getters turn them back to preselect the pickers. When
 * a key is absent, the defaults are the slow ratio and "3000", and they are not written to the map
 * until first changed.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.laboratory.SpeedSelectView
import cc.makeblock.makeblock.engine.diy.Speed
import kotlin.properties.Delegates

/**
 * 冲刺参数设置vm
 */
open class SprintSettingViewModel(context: Application, protected val arguments: HashMap<String, String>) : AndroidViewModel(context) {

    protected val applicationContext = context

    /**
     * Lazy so the first read happens after the delegates below exist. The callback's set call may
     * itself trigger this initialization, which then already sees the new value.
     */
    val speed: ObservableField<String> by lazy {
        ObservableField(labelForSpeed(currentSpeed))
    }

    val speedIcon: ObservableField<Drawable> by lazy {
        ObservableField(iconForSpeed(currentSpeed))
    }

    val duration: ObservableField<String> by lazy {
        ObservableField(formatDuration(currentDuration))
    }
    private var currentSpeed by Delegates.observable(arguments[speedKey]?:Speed.JOYSTICK_SPEED_SLOW_RATIO) { _, _, newValue ->
        arguments[speedKey] = newValue
        speed.set(labelForSpeed(newValue))
        speedIcon.set(iconForSpeed(newValue))
    }

    private var currentDuration by Delegates.observable(arguments[durationKey]?:"3000") { _, _, newValue ->
        duration.set(formatDuration(newValue))
        arguments[durationKey] = newValue
    }

    fun setDurationSeconds(time: String) {
        // Expects bare digits: "3" becomes "3000", shown as "3S". Input like "3S" would make later
        // toInt calls throw.
        currentDuration = "${time}000"

    }

    fun setSpeedLevel(seek: Int) {
        currentSpeed = when (seek) {
            SpeedSelectView.SLOW -> {
                Speed.JOYSTICK_SPEED_SLOW_RATIO
            }
            SpeedSelectView.MEDIUM -> {
                Speed.JOYSTICK_SPEED_MEDIUM_RATIO
            }
            else -> {
                Speed.JOYSTICK_SPEED_FAST_RATIO
            }
        }

    }

    fun getDurationOptions(): List<String> {
        var items = ArrayList<String>(5)
        (1..5).forEach { items.add("${it}S") }
        return items
    }

    companion object {
        private const val speedKey = "ratio"
        private const val durationKey = "duration"
    }

    fun getDurationIndex(): Int {
        // Maps milliseconds back to a position in getDurationOptions: 3000 / 1000 - 1 = 2, the
        // index of "3S".
        return currentDuration.toInt() / 1000 - 1
    }

    fun getSpeedIndex(): Int {
        // Reads currentSpeed, which falls back to the slow ratio. Any value that is not the slow or medium
        // ratio maps to FAST.
        return when (currentSpeed) {
            Speed.JOYSTICK_SPEED_SLOW_RATIO -> SpeedSelectView.SLOW
            Speed.JOYSTICK_SPEED_MEDIUM_RATIO -> SpeedSelectView.MEDIUM
            else -> SpeedSelectView.FAST
        }
    }

    private fun formatDuration(s: String?): String{
       return "${s!!.toInt()/1000}S"
    }
    private fun iconForSpeed(s: String): Drawable {
        // Unrecognized ratios fall through to the slow icon, the same way labelForSpeed falls
        // through to the slow label.
        return if(s == Speed.JOYSTICK_SPEED_FAST_RATIO) ContextCompat.getDrawable(applicationContext, R.drawable.icon_speed_fast)!!
        else if(s == Speed.JOYSTICK_SPEED_MEDIUM_RATIO) ContextCompat.getDrawable(applicationContext, R.drawable.icon_speed_medium)!!
        else ContextCompat.getDrawable(applicationContext, R.drawable.icon_speed_slow)!!
    }

    private fun labelForSpeed(s: String): String{
        return if(s == Speed.JOYSTICK_SPEED_FAST_RATIO) applicationContext.getString(R.string.speed_fast)
        else if(s == Speed.JOYSTICK_SPEED_MEDIUM_RATIO) applicationContext.getString(R.string.speed_medium)
        else applicationContext.getString(R.string.speed_slow)
    }
}
