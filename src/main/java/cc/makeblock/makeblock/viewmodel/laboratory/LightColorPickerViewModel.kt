/*
 * Keeps two checkbox flags in step with a single index string stored under
 * "light_colorPicker_index" in the shared argument map. Init decodes the string into the flags,
 * and each update method changes one flag and re-encodes both flags into the map.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class LightColorPickerViewModel(context: Application, private val arguments: HashMap<String, String>) : AndroidViewModel(context) {
    private val application = context
    var firstColorEnabled = false
    var secondColorEnabled = false

    init {
        // A missing key counts as "0", so both colors start enabled; any value other than "0", "1"
        // or "2" disables both.
        when (arguments["light_colorPicker_index"] ?: "0") {
            "0" -> {
                firstColorEnabled = true
                secondColorEnabled = true
            }
            "1" -> {
                firstColorEnabled = true
                secondColorEnabled = false
            }
            "2" -> {
                firstColorEnabled = false
                secondColorEnabled = true
            }
            else -> {
                firstColorEnabled = false
                secondColorEnabled = false
            }
        }
    }

    /**
     * Reverses the init decoding, except that no enabled flag yields "-1". For example, starting
     * from "1", updateSecondColorEnabled(true) sets both flags and writes "0".
     */
    private fun buildColorPickerIndex(): String {
        return if (firstColorEnabled && secondColorEnabled)
            "0"
        else if (firstColorEnabled)
            "1"
        else if (secondColorEnabled)
            "2"
        else
            "-1"
    }

    fun updateFirstColorEnabled(isChecked: Boolean) {
        firstColorEnabled = isChecked
        arguments["light_colorPicker_index"] = buildColorPickerIndex()
    }

    fun updateSecondColorEnabled(isChecked: Boolean) {
        secondColorEnabled = isChecked
        arguments["light_colorPicker_index"] = buildColorPickerIndex()
    }
}
