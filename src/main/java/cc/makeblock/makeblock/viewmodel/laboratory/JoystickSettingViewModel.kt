/*
 * Holds the joystick speed choice for a settings screen. The speed level is read once from the
 * "ratio" entry of the argument map and shown to data binding as a label and an icon. Each
 * assignment to currentSpeed refreshes both bound fields and writes the matching ratio string back
 * into that map. Initialization order matters: currentSpeed takes its start value from
 * initialSpeed, which the init block fills first.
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
import java.util.HashMap
import kotlin.properties.Delegates

class JoystickSettingViewModel(
    private val context: Application,
    private val arguments: HashMap<String, String>
) : AndroidViewModel(context) {
    companion object {
        private const val RATIO_KEY = "ratio"
    }

    /**
     * A start value only; the init block replaces SLOW before the currentSpeed delegate reads it.
     */
    private var initialSpeed: Int = SpeedSelectView.SLOW

    /**
     * Initializers and init blocks run in source order, so this must stay above currentSpeed;
     * moved below it, the delegate would always start at SLOW.
     */
    init {
        initialSpeed = loadSpeed()
    }

    /**
     * Lazy, so the label is built from currentSpeed on first access; an eager initializer here
     * would read currentSpeed before its delegate exists.
     */
    private val speedField: ObservableField<String> by lazy { ObservableField(getString(currentSpeed)) }
    fun getSpeed(): ObservableField<String> = speedField

    private val speedIconField: ObservableField<Drawable> by lazy { ObservableField(getSpeedIcon(currentSpeed)) }
    fun getSpeedIcon(): ObservableField<Drawable> = speedIconField

    /**
     * onChange runs after the new value is stored, on every assignment, even an unchanged one. The
     * start value does not trigger it, so construction does not rewrite the map.
     */
    var currentSpeed: Int by Delegates.observable(
        initialValue = initialSpeed,
        onChange = { _, _, speed ->
            speedField.set(getString(speed))
            speedIconField.set(getSpeedIcon(speed))
            saveSpeed(speed)
        }
    )

    /**
     * A missing entry gives null, which speedFromString turns into FAST.
     */
    private fun loadSpeed(): Int {
        val speed = arguments[RATIO_KEY]
        return speedFromString(speed)
    }

    /**
     * Any level other than the three known ones shows the slow icon; !! throws if the drawable
     * cannot be loaded.
     */
    private fun getSpeedIcon(integer: Int?): Drawable {
        return when (integer) {
            SpeedSelectView.SLOW -> {
                ContextCompat.getDrawable(context, R.drawable.icon_speed_slow)!!
            }
            SpeedSelectView.MEDIUM -> {
                ContextCompat.getDrawable(context, R.drawable.icon_speed_medium)!!
            }
            SpeedSelectView.FAST -> {
                ContextCompat.getDrawable(context, R.drawable.icon_speed_fast)!!
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.icon_speed_slow)!!
            }
        }
    }

    private fun getString(integer: Int?): String {
        return when (integer) {
            SpeedSelectView.SLOW -> {
                context.getString(R.string.speed_slow)
            }
            SpeedSelectView.MEDIUM -> {
                context.getString(R.string.speed_medium)
            }
            SpeedSelectView.FAST -> {
                context.getString(R.string.speed_fast)
            }
            else -> {
                context.getString(R.string.speed_slow)
            }
        }
    }

    /**
     * Unknown levels fall back to the fast ratio, the same default speedFromString uses.
     */
    private fun speedToString(integer: Int?): String {
        return when (integer) {
            SpeedSelectView.SLOW -> Speed.JOYSTICK_SPEED_SLOW_RATIO
            SpeedSelectView.MEDIUM -> Speed.JOYSTICK_SPEED_MEDIUM_RATIO
            SpeedSelectView.FAST -> Speed.JOYSTICK_SPEED_FAST_RATIO
            else -> Speed.JOYSTICK_SPEED_FAST_RATIO
        }
    }

    /**
     * Writes into the map passed to the constructor, so any holder of that map sees the new ratio.
     */
    private fun saveSpeed(speed: Int) {
        val speedString = speedToString(speed)
        arguments[RATIO_KEY] = speedString
    }

    /**
     * Inverse of speedToString for the three known ratios; null or any other string becomes FAST.
     */
    private fun speedFromString(speed: String?): Int {
        return when {
            speed == Speed.JOYSTICK_SPEED_SLOW_RATIO -> SpeedSelectView.SLOW
            speed == Speed.JOYSTICK_SPEED_MEDIUM_RATIO -> SpeedSelectView.MEDIUM
            speed == Speed.JOYSTICK_SPEED_FAST_RATIO -> SpeedSelectView.FAST
            else -> SpeedSelectView.FAST
        }
    }
}
