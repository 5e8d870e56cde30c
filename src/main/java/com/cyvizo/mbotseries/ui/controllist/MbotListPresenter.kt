/*
 * Supplies a fixed list of four mBot control-panel entries to the shared project-list screen
 * through the ProjectListPresenter contract. The list is built once when the presenter is created
 * and held in a LiveData. listItems gives the screen one row type bound to a shared click
 * listener. A tap runs the entry's own action, which opens a screen from the activity on top, and
 * then logs an analytics event named after the mbot board.
 */
package com.cyvizo.mbotseries.ui.controllist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.servicelib.ActivityHelper

class MbotListPresenter : ProjectListPresenter<ProjectListItem> {

    /**
     * Filled once at construction; no code here posts a new value, so the screen always sees these
     * four entries in this order.
     */
    private val items = MutableLiveData<List<ProjectListItem>>().apply {
        value = getPlayList()
    }
    /**
     * Runs the entry's clickAction (skipped when null) before tracking, so every tap is logged
     * even when an entry has no action.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        trackControlPage()
    }

    /**
     * Each read builds a fresh array with a single row type, so all entries share one layout and
     * this one listener.
     */
    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(
            createPlayListItem(itemClickListener)
        )

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>>
        get() = items

    private fun coverUrl(cover: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/$cover"
    }

    private fun getPlayList(): ArrayList<ProjectListItem> {
        // Each action looks up the top activity at tap time, not when the list is built, and needs
        // one to exist, since !! throws on null.
        return arrayListOf(
            ProjectListItem(R.string.cp_title_drive,
                coverUrl("cover-playground-mBot - Controller.png"),
                clickAction = {
                    ActivityNavigator.openMBotController(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_draw_and_run,
                coverUrl("cover-playground-mBot - DrawAndRun.png"),
                clickAction = {
                    ActivityNavigator.openDrawPath(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_musician,
                coverUrl("cover-playground-mBot - Music.png"),
                clickAction = {
                    ActivityNavigator.openMusic(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_voice_control,
                coverUrl("cover-playground-mBot - VoiceControl.png"),
                clickAction = {
                    ActivityNavigator.openSpeaker(ActivityHelper.getTopActivity()!!)
                }
            )
        )
    }

    private fun trackControlPage() {
        EventTracker.getInstance().onEvent(
            "KEY_CONTROL_CP_${BoardNames.toDisplayName(BoardNames.mbot)}",
            "控制页进入CP"
        )
    }

}
