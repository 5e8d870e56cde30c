/*
 * Builds a fixed list of control-panel projects for one board and hands it to the shared
 * project-list screen through a LiveData. The list is put together once in init from the playList
 * getter. Each item pairs a string resource and a bundled cover image with a click action that
 * opens the matching control panel by name. The row factory wraps each click so the item's own
 * action runs first and an analytics event is logged after it. Nothing in this class posts a new
 * value to the LiveData after init.
 */
package cc.makeblock.makeblock.scene.projectlist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.servicelib.ActivityHelper

/**
 * Ultimate2主板 项目列表
 */
class Ultimate2ListPresenter :
    ProjectListPresenter<ProjectListItem> {
    /**
     * Holds the project list, which is set only in init and handed out through itemsLiveData.
     */
    private val listData = MutableLiveData<List<ProjectListItem>>()

    init {
        // playList is a computed getter with no backing field, so reading it here during
        // construction builds a fresh list instead of reading a field that is not yet set.
        listData.value = playList
    }

    /**
     * Cover images are packed in the app's assets, so the android_asset file prefix lets an image
     * loader read them by path; the name is inserted as is, spaces included.
     */
    private fun coverUrl(coverName: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/$coverName"
    }

    /**
     * Each read builds a new list of ten items in display order; a new project needs one item here
     * with a matching string, cover file and program name.
     */
    private val playList: List<ProjectListItem>
        get() {
            val list = arrayListOf<ProjectListItem>()

            //Robotic Arm Tank 机械臂履带车
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_robotic_arm_tank,
                cover = coverUrl("cover-program-Ultimate2.0 - Robotic Arm Tank.png")
            ) {
                // This name is the key handed to ProgramLauncher.openControlPanel, and here it
                // repeats the string resource name of the same item.
                openProgram("cp_ultimate_two_robotic_arm_tank")

            }

            //Camera Dolly 摄影滑轨车
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_camera_dolly,
                cover = coverUrl("cover-program-Ultimate2.0 - Camera Dolly.png")
            ) {
                openProgram("cp_ultimate_two_camera_dolly")
            }

            //Robotic Bartender 自动调酒机
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_robotic_bartender,
                cover = coverUrl("cover-program-Ultimate2.0 - Robotic Bartender.png")
            ) {
                openProgram("cp_ultimate_two_robotic_bartender")
            }

            //Self-Balancing Robot 自平衡小车
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_self_balancing_robot,
                cover = coverUrl("cover-program-Ultimate2.0 - Self-Balancing Robot.png")
            ) {
                openProgram("cp_ultimate_two_self_balancing_robot")
            }

            //Detecting Robot 轮式探测机器
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_detecting_robot,
                cover = coverUrl("cover-program-Ultimate2.0 - Detecting Robot.png")
            ) {
                openProgram("cp_ultimate_two_detecting_robot")
            }

            //3D Capture A 小型3D扫描仪
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_threed_capture_a,
                cover = coverUrl("cover-program-Ultimate2.0 - 3D Capture A.png")
            ) {
                openProgram("cp_ultimate_two_threed_capture_a")
            }

            //3D Capture B 转台式3D扫描仪
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_threed_capture_b,
                cover = coverUrl("cover-program-Ultimate2.0 - 3D Capture B.png")
            ) {
                openProgram("cp_ultimate_two_threed_capture_b")
            }

            //Rolling Tank 两栖履带车
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_rolling_tank,
                cover = coverUrl("cover-program-Ultimate2.0 - Rolling Tank.png")
            ) {
                openProgram("cp_ultimate_two_rolling_tank")
            }

            //Robotic Ant 机器蚂蚁
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_robotic_ant,
                cover = coverUrl("cover-program-Ultimate2.0 - Robotic Ant.png")
            ) {
                openProgram("cp_ultimate_two_robotic_ant")
            }

            //Catapult Ram 攻城车
            list += ProjectListItem(
                name = R.string.cp_ultimate_two_catapult_ram,
                cover = coverUrl("cover-program-Ultimate2.0 - Catapult Ram.png")
            ) {
                openProgram("cp_ultimate_two_catapult_ram")
            }

            return list
        }

    /**
     * Opens on whatever activity ActivityHelper reports as current, so it relies on being called
     * while the list screen is in front; the false flag is passed through unchanged.
     */
    private fun openProgram(programName: String) {
        ProgramLauncher.openControlPanel(ActivityHelper.getCurrentActivity(), programName, false)
    }

    /**
     * clickAction is optional, and a null action skips straight to logging, so the event is logged
     * on every click.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        reportControlPanelEntry()
    }

    /**
     * Only one row type is registered, and every row shares itemClickListener.
     */
    override val listItems: kotlin.Array<ListItem<ProjectListItem>>
        get() = arrayOf(createPlayListItem(itemClickListener))

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>>
        get() = listData

    private fun reportControlPanelEntry() {
        val boardName = BoardNames.ultimate2
        // The event key is "KEY_CONTROL_CP_" followed by whatever BoardNames.toDisplayName returns
        // for this board, so each board gets its own event name.
        EventTracker.getInstance().logEvent("KEY_CONTROL_CP_" + BoardNames.toDisplayName(boardName), "控制页进入CP")
    }
}
