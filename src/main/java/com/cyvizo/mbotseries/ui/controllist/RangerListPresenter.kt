/*
 * Supplies the eight mBot Ranger control-panel entries to the shared project-list screen, built
 * once into a LiveData when the presenter is created. One play-list row type, bound to a shared
 * listener, renders every entry. A tap runs the entry's action and then logs an analytics event
 * named after the ranger board. The first six actions open screens directly through
 * ActivityNavigator, while the last two go through openPanel, which looks up AppService and hands
 * it a panel name key.
 */
package com.cyvizo.mbotseries.ui.controllist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.service.AppService
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.servicelib.ActivityHelper
import com.cyvizo.servicelib.ServiceLocator

class RangerListPresenter : ProjectListPresenter<ProjectListItem> {

    /**
     * Filled once at construction; no code here posts a new value, so the screen always sees the
     * same eight entries in this order.
     */
    private val items = MutableLiveData<List<ProjectListItem>>().apply {
        value = getPlayList()
    }
    /**
     * The entry's action (skipped if null) runs before the event is recorded, and the event is
     * recorded even when the action is null.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        trackControlPage()
    }

    /**
     * Each read returns a fresh array with a single row type, so all eight entries share one
     * layout and one listener.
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
        // The draw, music and voice entries call the same navigator methods as the mBot list; only
        // their titles and covers are Ranger-specific. The last two use "cover-program-" files and
        // pass their string resource's name as the panel key.
        return arrayListOf(
            ProjectListItem(R.string.cp_title_drive,
                coverUrl("cover-playground-mBot Ranger - Controller.png"),
                clickAction = {
                    ActivityNavigator.openRangerController(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_draw_and_run,
                coverUrl("cover-playground-mBot Ranger - DrawAndRun.png"),
                clickAction = {
                    ActivityNavigator.openDrawPath(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_musician,
                coverUrl("cover-playground-mBot Ranger - Music.png"),
                clickAction = {
                    ActivityNavigator.openMusic(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_voice_control,
                coverUrl("cover-playground-mBot Ranger - VoiceControl.png"),
                clickAction = {
                    ActivityNavigator.openSpeaker(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_follow_line,
                coverUrl("cover-playground-mBot Ranger - LineFollow.png"),
                clickAction = {
                    ActivityNavigator.openFollowLine(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_title_avoid_obstacle,
                coverUrl("cover-playground-mBot Ranger - ObstacleVoid.png"),
                clickAction = {
                    ActivityNavigator.openAvoid(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(R.string.cp_mbot_ranger_racing_car,
                coverUrl("cover-program-mBot Ranger - Racing Car.png"),
                clickAction = {
                    openPanel("cp_mbot_ranger_racing_car")
                }
            ),
            ProjectListItem(R.string.cp_mbot_ranger_nervous_bird,
                coverUrl("cover-program-mBot Ranger - Nervous Bird.png"),
                clickAction = {
                    openPanel("cp_mbot_ranger_nervous_bird")
                }
            )
        )
    }

    /**
     * Needs a top activity at call time, since !! throws when getTopActivity returns null. The key
     * is passed through unchanged, together with a fixed false flag.
     */
    private fun openPanel(nameKey: String) {
        ServiceLocator.getService(AppService::class.java).panelActivity(
                ActivityHelper.getTopActivity()!!,
                nameKey, false
        )
    }

    private fun trackControlPage() {
        // Uses BoardNames.ranger, so Ranger taps log under a different key from the mBot and mBot
        // Mega lists.
        EventTracker.getInstance().onEvent(
            "KEY_CONTROL_CP_${BoardNames.toDisplayName(BoardNames.ranger)}",
            "控制页进入CP"
        )
    }

}
