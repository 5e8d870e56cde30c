/*
 * Constant preference key strings in a companion object, read as PreferenceKeys members without an
 * instance. The three Prefix values end in an underscore.
 */
package com.cyvizo.log.preferences

class PreferenceKeys {
    companion object {
        const val nextHasBuildPrefix = "next_has_build_"
        const val nextHasVideoPrefix = "next_has_video_"
        const val nextHasFirstAdjustingPrefix = "next_has_first_adjusting_"
        const val nextAllUnlock = "next_all_unlock"
        const val nextArmStrength = "next_arm_strength"
        const val nextHasActionRecordingGuide = "next_has_action_recording_guide"
        const val codeyHasDrawPathGuide = "codey_has_draw_path_guide"
    }
}
