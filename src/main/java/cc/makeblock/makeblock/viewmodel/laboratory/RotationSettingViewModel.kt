/*
 * Adds a rotation direction to the inherited sprint settings. The direction is read from the
 * "angle" argument entry and shown through bound label and icon fields. Each assignment to
 * currentDirection updates both fields and writes an angle string back into the map.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import cc.makeblock.makeblock.R
import java.util.HashMap
import kotlin.properties.Delegates

class RotationSettingViewModel(
    context: Application,
    arguments: HashMap<String, String>
) : SprintSettingViewModel(context, arguments) {
    /**
     * A start value only; the init block replaces it before the currentDirection delegate reads
     * it.
     */
    private var initialDirection: Int = LEFT_DIRECTION

    /**
     * Only "0" gives right; "180", a missing key or any other text gives left. This runs after the
     * superclass constructor and before the currentDirection initializer.
     */
    init {
        //default is left
        initialDirection = if ("0" == arguments[ANGLE_KEY]) RIGHT_DIRECTION else LEFT_DIRECTION
    }

    /**
     * Left saves "180" and right saves "0", so the init block reads a saved value back as the same
     * direction. Any value other than LEFT_DIRECTION is shown and saved as right.
     */
    var currentDirection: Int by Delegates.observable(
        initialValue = initialDirection,
        onChange = { _, _, value ->
            directionField.set(directionString(value))
            directionIconField.set(directionIcon(value))
            if (value == LEFT_DIRECTION) {
                arguments[ANGLE_KEY] = REVERSED_ANGLE
            } else {
                arguments[ANGLE_KEY] = NORMAL_ANGLE
            }
        }
    )

    /**
     * Lazy, so the first access builds the field from the direction current at that moment,
     * including a first access from onChange.
     */
    private val directionField: ObservableField<String> by lazy { ObservableField(directionString(currentDirection)) }
    fun getDirection(): ObservableField<String> = directionField
    private val directionIconField: ObservableField<Drawable> by lazy { ObservableField(directionIcon(currentDirection)) }
    fun getDirectionIcon(): ObservableField<Drawable> = directionIconField

    private fun directionIcon(direction: Int): Drawable? {
        return when (direction) {
            LEFT_DIRECTION -> ContextCompat.getDrawable(applicationContext, R.drawable.icon_rotation_left)
            else -> ContextCompat.getDrawable(applicationContext, R.drawable.icon_rotation_right)
        }
    }

    private fun directionString(direction: Int): String {
        return when (direction) {
            LEFT_DIRECTION -> applicationContext.getString(R.string.laboratory_setting_rotation_left)
            else -> applicationContext.getString(R.string.laboratory_setting_rotation_right)
        }
    }

    /**
     * Assigns through the property so the label, icon and map entry all update.
     */
    fun setDirection(direction: Int) {
        currentDirection = direction
    }

    companion object {
        /**
         * These are plain vals rather than const, yet they still work as when branches because
         * when compares by equality.
         */
        val LEFT_DIRECTION = 0
        val RIGHT_DIRECTION = 1
        private const val ANGLE_KEY = "angle"
        private const val REVERSED_ANGLE = "180"
        private const val NORMAL_ANGLE = "0"
    }
}
