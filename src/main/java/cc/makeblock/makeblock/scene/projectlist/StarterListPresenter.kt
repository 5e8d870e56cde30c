/*
 * Supplies a fixed list of three official control-panel entries to the shared project list UI. The
 * list is built once and pushed into a LiveData when the presenter is constructed. listItems
 * describes a single play-list row type wired to itemClickListener. A click runs the entry's own
 * action, which opens the named control panel on whichever activity is on top, and then logs an
 * analytics event.
 */
package cc.makeblock.makeblock.scene.projectlist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.servicelib.ActivityHelper

class StarterListPresenter : ProjectListPresenter<ProjectListItem> {
    private val playListLiveData = MutableLiveData<List<ProjectListItem>>()

    /**
     * clickAction is nullable, and when it is absent only the tracking event is sent; tracking
     * runs after the action for every entry.
     */
    private val itemClickListener: (ProjectListItem)->Unit = {
        it.clickAction?.invoke()
        trackControlPanelEntry()
    }

    init {
        // setValue is used rather than postValue, so the presenter must be constructed on the main
        // thread.
        playListLiveData.setValue(getPlayList())
    }

    /**
     * Builds a new array on each read, and each read also creates a new play-list item bound to
     * the same listener.
     */
    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(createPlayListItem(itemClickListener))

    override val itemsLiveData get() = playListLiveData

    private fun getImageUrl(fileName: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/$fileName"
    }

    private fun getPlayList(): ArrayList<ProjectListItem> {
        return arrayListOf(
            ProjectListItem(
                R.string.cp_starter_robot_kit,
                getImageUrl("cover-program-Starter - Robot Kit.png"),
                clickAction = { launchProgram("cp_starter_robot_kit") }
            ),
            ProjectListItem(
                R.string.cp_ultimate_robotic_arm_tank,
                getImageUrl("cover-program-Ultimate - Robotic Arm Tank.png"),
                clickAction = { launchProgram("cp_ultimate_robotic_arm_tank") }
            ),
            ProjectListItem(
                R.string.cp_ultimate_ball_launcher,
                getImageUrl("cover-program-Ultimate - Ball Launcher.png"),
                clickAction = { launchProgram("cp_ultimate_ball_launcher") }
            )
        )
    }

    private fun launchProgram(it: String?) {
        // The top activity is looked up at click time, not when the list was built.
        ActivityHelper.getTopActivity().let { ownAct ->
            ProgramLauncher.openControlPanel(
                ownAct,
                it,
                false
            )
        }
    }

    private fun trackControlPanelEntry() {
        // The event key always names the starter board, even for the two ultimate entries: it is
        // "KEY_CONTROL_CP_" followed by BoardNames.toDisplayName(BoardNames.starter).
        EventTracker.getInstance().onEvent(
            "KEY_CONTROL_CP_" + BoardNames.toDisplayName(BoardNames.starter),
            "控制页进入CP"
        )
    }
}
