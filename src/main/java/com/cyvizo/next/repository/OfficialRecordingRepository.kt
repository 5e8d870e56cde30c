/*
 * Builds the preset official skill entries for a numeric robot type, returning one hardcoded list
 * per type from 1 to 10 and an empty list for any other value. Each entry bundles a save key, a
 * display name, a drawable used for both the selected and unselected icon, and a tint color, while
 * six of the ten types also bind a NextControlInstruction command id and a duration. Colors, and
 * for types 5 to 8 the names, are resolved through two private helpers that read resources from
 * the BaseApp application context. Because those lookups run inside list construction, every call
 * allocates new entries and needs that context to be available.
 */
package com.cyvizo.next.repository

import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.next.R
import com.cyvizo.next.bean.OfficialRecordingIem
import com.cyvizo.next.instruction.NextControlInstruction

/**
 * Carries no instance state; all behavior sits in the companion object, so creating an instance
 * gives access to nothing extra.
 */
class OfficialRecordingRepository {
    companion object {
        @JvmStatic
        fun getOfficialRecordingItems(robotType: Int): List<OfficialRecordingIem> = when (robotType) {
            // Type 1 uses command ids First, Second and Third in list order with durations 2000,
            // 2500 and 1500. Its names are literal strings rather than string resources, so unlike
            // types 5 to 8 they stay the same under any locale; the same holds for types 2, 3, 4,
            // 9 and 10.
            1 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "off_road_auto_1",
                    name = "冲刺",
                    selectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                    command = NextControlInstruction.commandIdFirst,
                    duration = 2000,
                ),
                OfficialRecordingIem(
                    saveKey = "off_road_auto_2",
                    name = "旋转",
                    selectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                    command = NextControlInstruction.commandIdSecond,
                    duration = 2500,
                ),
                OfficialRecordingIem(
                    saveKey = "off_road_auto_3",
                    name = "摇摆",
                    selectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_3,
                    unselectedIconResId = R.drawable.next_menu_off_road_auto_official_skill_3,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                    command = NextControlInstruction.commandIdThird,
                    duration = 1500,
                ),
            )
            // Type 2 starts at commandIdSecond rather than commandIdFirst and runs Second, Third,
            // Fourth, so list position and command id are offset by one; durations are 2000, 3000
            // and 3000. Its blue, orange, green tint order differs from type 1's blue, green,
            // orange.
            2 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "footballer_1",
                    name = "冲刺",
                    selectedIconResId = R.drawable.next_menu_footballer_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_footballer_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                    command = NextControlInstruction.commandIdSecond,
                    duration = 2000,
                ),
                OfficialRecordingIem(
                    saveKey = "footballer_2",
                    name = "点球",
                    selectedIconResId = R.drawable.next_menu_footballer_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_footballer_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                    command = NextControlInstruction.commandIdThird,
                    duration = 3000,
                ),
                OfficialRecordingIem(
                    saveKey = "footballer_3",
                    name = "护球",
                    selectedIconResId = R.drawable.next_menu_footballer_official_skill_3,
                    unselectedIconResId = R.drawable.next_menu_footballer_official_skill_3,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                    command = NextControlInstruction.commandIdFourth,
                    duration = 3000,
                ),
            )
            // Type 3 shares type 2's Second, Third, Fourth command sequence but with durations
            // 6000, 2500 and 2000, and its first entry is tinted red instead of blue.
            3 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "pitching_auto_1",
                    name = "冲刺",
                    selectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                    command = NextControlInstruction.commandIdSecond,
                    duration = 6000,
                ),
                OfficialRecordingIem(
                    saveKey = "pitching_auto_2",
                    name = "旋转",
                    selectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                    command = NextControlInstruction.commandIdThird,
                    duration = 2500,
                ),
                OfficialRecordingIem(
                    saveKey = "pitching_auto_3",
                    name = "摇摆",
                    selectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_3,
                    unselectedIconResId = R.drawable.next_menu_pitching_auto_official_skill_3,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                    command = NextControlInstruction.commandIdFourth,
                    duration = 2000,
                ),
            )
            // Type 4 is the first list whose command ids do not rise with position: Fourth, Third,
            // Fifth, paired with durations 1500, 3500 and 2500, so an entry's command cannot be
            // derived from its index and must be read from its command field.
            4 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "fighter_1",
                    name = "直拳",
                    selectedIconResId = R.drawable.next_menu_fighter_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_fighter_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_violet),
                    command = NextControlInstruction.commandIdFourth,
                    duration = 1500,
                ),
                OfficialRecordingIem(
                    saveKey = "fighter_2",
                    name = "持续击打",
                    selectedIconResId = R.drawable.next_menu_fighter_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_fighter_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                    command = NextControlInstruction.commandIdThird,
                    duration = 3500,
                ),
                OfficialRecordingIem(
                    saveKey = "fighter_3",
                    name = "格挡",
                    selectedIconResId = R.drawable.next_menu_fighter_official_skill_3,
                    unselectedIconResId = R.drawable.next_menu_fighter_official_skill_3,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                    command = NextControlInstruction.commandIdFifth,
                    duration = 2500,
                ),
            )
            // Types 5 to 8 pass no command or duration, so those fields keep whatever defaults
            // OfficialRecordingIem declares. Their names come from string resources through
            // loadString, resolved when the list is built, and their save keys describe the action
            // instead of carrying a numeric suffix.
            5 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "gorilla_click_chest",
                    name = loadString(R.string.next_action_click_chest),
                    selectedIconResId = R.drawable.next_menu_gorilla_official_skill_click_chest,
                    unselectedIconResId = R.drawable.next_menu_gorilla_official_skill_click_chest,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                ),
                OfficialRecordingIem(
                    saveKey = "gorilla_dance",
                    name = loadString(R.string.next_action_dance),
                    selectedIconResId = R.drawable.next_menu_gorilla_official_skill_dance,
                    unselectedIconResId = R.drawable.next_menu_gorilla_official_skill_dance,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                ),
                OfficialRecordingIem(
                    saveKey = "gorilla_swing",
                    name = loadString(R.string.next_action_swing),
                    selectedIconResId = R.drawable.next_menu_gorilla_official_skill_swing,
                    unselectedIconResId = R.drawable.next_menu_gorilla_official_skill_swing,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                ),
            )
            // Type 6 follows the same resource-named shape as type 5, with green, orange and blue
            // tints in that order.
            6 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "dog_sit_down",
                    name = loadString(R.string.next_action_sit_down),
                    selectedIconResId = R.drawable.next_menu_dog_official_skill_sit_down,
                    unselectedIconResId = R.drawable.next_menu_dog_official_skill_sit_down,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                ),
                OfficialRecordingIem(
                    saveKey = "dog_get_down",
                    name = loadString(R.string.next_action_get_down),
                    selectedIconResId = R.drawable.next_menu_dog_official_skill_get_down,
                    unselectedIconResId = R.drawable.next_menu_dog_official_skill_get_down,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                ),
                OfficialRecordingIem(
                    saveKey = "dog_leg_lifts",
                    name = loadString(R.string.next_action_leg_lifts),
                    selectedIconResId = R.drawable.next_menu_dog_official_skill_leg_lifts,
                    unselectedIconResId = R.drawable.next_menu_dog_official_skill_leg_lifts,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                ),
            )
            // Type 7 reuses next_action_dance, also used by types 5 and 8, and next_action_sprint,
            // also used by type 8, so editing either string resource renames entries for several
            // robot types at once.
            7 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "larva_death",
                    name = loadString(R.string.next_action_death),
                    selectedIconResId = R.drawable.next_menu_larva_official_skill_death,
                    unselectedIconResId = R.drawable.next_menu_larva_official_skill_death,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                ),
                OfficialRecordingIem(
                    saveKey = "larva_dance",
                    name = loadString(R.string.next_action_dance),
                    selectedIconResId = R.drawable.next_menu_larva_official_skill_dance,
                    unselectedIconResId = R.drawable.next_menu_larva_official_skill_dance,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                ),
                OfficialRecordingIem(
                    saveKey = "larva_sprint",
                    name = loadString(R.string.next_action_sprint),
                    selectedIconResId = R.drawable.next_menu_larva_official_skill_sprint,
                    unselectedIconResId = R.drawable.next_menu_larva_official_skill_sprint,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                ),
            )
            // Type 8 is the only user of next_action_ring; its other two names share the dance and
            // sprint resources with type 7.
            8 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "snake_dance",
                    name = loadString(R.string.next_action_dance),
                    selectedIconResId = R.drawable.next_menu_snake_official_skill_dance,
                    unselectedIconResId = R.drawable.next_menu_snake_official_skill_dance,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                ),
                OfficialRecordingIem(
                    saveKey = "snake_ring",
                    name = loadString(R.string.next_action_ring),
                    selectedIconResId = R.drawable.next_menu_snake_official_skill_ring,
                    unselectedIconResId = R.drawable.next_menu_snake_official_skill_ring,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                ),
                OfficialRecordingIem(
                    saveKey = "snake_sprint",
                    name = loadString(R.string.next_action_sprint),
                    selectedIconResId = R.drawable.next_menu_snake_official_skill_sprint,
                    unselectedIconResId = R.drawable.next_menu_snake_official_skill_sprint,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                ),
            )
            // Type 9 is the only list with two entries instead of three, bound to commandIdSixth
            // and commandIdFifth in that order; its 10000 duration is the largest in the file and
            // commandIdSixth appears nowhere else.
            9 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "robotic_arm_1",
                    name = "蛇舞",
                    selectedIconResId = R.drawable.next_menu_robotic_arm_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_robotic_arm_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_red),
                    command = NextControlInstruction.commandIdSixth,
                    duration = 6000,
                ),
                OfficialRecordingIem(
                    saveKey = "robotic_arm_2",
                    name = "搬运",
                    selectedIconResId = R.drawable.next_menu_robotic_arm_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_robotic_arm_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_green),
                    command = NextControlInstruction.commandIdFifth,
                    duration = 10000,
                ),
            )
            // Type 10 runs commands Fifth, Third, Fourth, and its 1200 duration on the first entry
            // is the smallest in the file; the other two entries share 4000.
            10 -> arrayListOf(
                OfficialRecordingIem(
                    saveKey = "sampling_rover_1",
                    name = "冲刺",
                    selectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_1,
                    unselectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_1,
                    tintColor = loadColor(R.color.next_official_skill_color_blue),
                    command = NextControlInstruction.commandIdFifth,
                    duration = 1200,
                ),
                OfficialRecordingIem(
                    saveKey = "sampling_rover_2",
                    name = "抬起",
                    selectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_2,
                    unselectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_2,
                    tintColor = loadColor(R.color.next_official_skill_color_violet),
                    command = NextControlInstruction.commandIdThird,
                    duration = 4000,
                ),
                OfficialRecordingIem(
                    saveKey = "sampling_rover_3",
                    name = "放下",
                    selectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_3,
                    unselectedIconResId = R.drawable.next_menu_sampling_rover_official_skill_3,
                    tintColor = loadColor(R.color.next_official_skill_color_orange),
                    command = NextControlInstruction.commandIdFourth,
                    duration = 4000,
                ),
            )
            else -> ArrayList()
        }

        /**
         * Looks up a color through Resources.getColor(int) on the application context with no
         * theme argument, so theme attributes are not applied; an id with no matching resource
         * raises Resources.NotFoundException. It runs once per entry on every call to
         * getOfficialRecordingItems.
         */
        @JvmStatic
        private fun loadColor(id: Int): Int = BaseApp.getContext().resources.getColor(id)

        /**
         * Returns the string for the resource id according to the application context's current
         * configuration, so names for types 5 to 8 follow its locale at the moment the list is
         * built; an unknown id raises Resources.NotFoundException.
         */
        @JvmStatic
        private fun loadString(id: Int): String = BaseApp.getContext().resources.getString(id)
    }
}
