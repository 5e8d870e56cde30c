/*
 * Displays a title and instruction text for a laboratory skill chosen by the inherited name. Both
 * texts are chosen by the same substring tests in the same order: a name containing "sound" takes
 * priority over "random", and any other name falls back to the alarm strings. finish is routed to
 * closeActivity instead of the platform default.
 */
package cc.makeblock.makeblock.scene.laboratory

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.LaboratoryInstructionBinding
import cc.makeblock.makeblock.engine.utils.ResourceUtils

class SkillInstructionActivity : LaboratorySettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LaboratoryInstructionBinding = DataBindingUtil.setContentView(this, R.layout.activity_laboratory_instruction)
        binding.titleText = getActionTitle(name)
        binding.descriptionText = getInstructionText(name)
    }

    override fun finish() {
        closeActivity()
    }

    private fun getActionTitle(name: String): String {
       return if (name.contains("sound")) {
            resources.getString(R.string.action_type_sound)
        } else if (name.contains("random")) {
            resources.getString(R.string.action_light_seven_colors)
        } else {
            resources.getString(R.string.action_light_alarm)
        }
    }

    private fun getInstructionText(name: String): String {
        return if (name.contains("sound")) {
            // Sound names use a resource name built from the skill name. For example, "sound1"
            // looks up "laboratory_sound1_instruction", so each sound name maps to its own string
            // entry.
            ResourceUtils.getStringByName("laboratory_" + name + "_instruction")
        } else if (name.contains("random")) {
            resources.getString(R.string.laboratory_random_light_instruction)
        } else {
            resources.getString(R.string.laboratory_alarm_instruction)
        }
    }

}
