/*
 * Stores a turn direction as an angle string under "angle" in the argument map, "180" for left and
 * "0" for right, and exposes a label and an icon for data binding. The initial direction is
 * decoded from the map once. Each later assignment to currentDirection re-encodes the angle and
 * refreshes both fields.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import cc.makeblock.makeblock.R
import kotlin.properties.Delegates

/**
 * 转弯参数设置
 */

class TurnSettingViewModel(context: Application, private val arguments: HashMap<String, String>) : AndroidViewModel(context) {
    companion object {
        private const val leftAngle = "180"
        private const val rightAngle = "0"
        private const val angleKey = "angle"
        val directionLeft = 0
        val directionRight = 1
    }
    private val application = context
    private var initialDirection: Int = getInitialDirection()

    /**
     * Any value other than directionLeft is treated as right here, as it is in the label and icon
     * helpers.
     */
    var currentDirection by Delegates.observable(initialDirection) { _, _, newValue ->
        direction.set(labelForDirection(newValue))
        directionIcon.set(iconForDirection(newValue))
        if(newValue == directionLeft)
            arguments[angleKey] = leftAngle
        else arguments[angleKey] = rightAngle
    }

    val direction: ObservableField<String> by lazy {
        ObservableField(labelForDirection(currentDirection))
    }

    val directionIcon: ObservableField<Drawable> by lazy {
        ObservableField(iconForDirection(currentDirection))
    }

    private fun getInitialDirection(): Int {
        // Only an exact "0" means right; a missing key or any other angle starts as left, and the
        // key is not written.
        return if ("0" == arguments[angleKey])
            directionRight
        else
            directionLeft
    }

    private fun labelForDirection(i: Int): String {
        return when (i) {
            directionLeft -> application.getString(R.string.laboratory_setting_turn_left)
            else -> application.getString(R.string.laboratory_setting_turn_right)
        }
    }

    fun updateDirection(i: Int) {
        currentDirection = i
    }

    private fun iconForDirection(i: Int): Drawable? {
         return when(i){
            directionLeft-> ContextCompat.getDrawable(application,R.drawable.icon_turn_left)
            else ->ContextCompat.getDrawable(application,R.drawable.icon_turn_right)
        }
    }

}
