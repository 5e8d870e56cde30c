/*
 * Supplies the three mBot Mega control-panel entries to the shared project-list screen, built once
 * into a LiveData at construction. Every entry is rendered by one play-list row type. Its listener
 * runs the entry's action, which opens a screen from the top activity, and then logs an analytics
 * event. Unlike the mBot and Ranger lists, cover images sit at the root of the bundled assets.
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

class MbotMegaListPresenter : ProjectListPresenter<ProjectListItem> {

    private val items = MutableLiveData<List<ProjectListItem>>().apply {
        value = getPlayList()
    }
    /**
     * The action runs first (skipped when null), and the event is recorded on every tap regardless
     * of action.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        trackControlPage()
    }

    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(
            createPlayListItem(itemClickListener)
        )

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>>
        get() = items

    private fun coverUrl(cover: String): String {
        return "file:///android_asset/${cover}"
    }

    private fun getPlayList(): ArrayList<ProjectListItem> {
        // Each action resolves the top activity only at tap time and needs one present, as !!
        // throws on null.
        return arrayListOf(
            ProjectListItem(R.string.cp_title_drive,
                coverUrl("cover-playground-mbot-mega-controller.png"),
                clickAction = {
                    ActivityNavigator.openMBotMegaController(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.control_form_obstacle_avoiding,
                coverUrl("cover-playground-mbot-mega-obstacle-void.png"),
                clickAction = {
                    ActivityNavigator.openMBotMegaAvoid(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.control_form_line_following,
                coverUrl("cover-playground-mbot-mega-line-follow.png"),
                clickAction = {
                    ActivityNavigator.openMegaFollowLine(ActivityHelper.getTopActivity()!!)
                }
            )
        )
    }

    private fun trackControlPage() {
        // The key is built from BoardNames.mbot, so taps here log the same event key as the mBot
        // list.
        EventTracker.getInstance().onEvent(
            "KEY_CONTROL_CP_${BoardNames.toDisplayName(BoardNames.mbot)}",
            "控制页进入CP"
        )
    }

}
