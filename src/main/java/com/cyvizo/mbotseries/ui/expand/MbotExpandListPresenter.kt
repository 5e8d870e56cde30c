/*
 * Supplies the list of mBot expansion control panels: seven fixed entries, each with a title
 * string, a cover image from the app's assets and an action that opens the named panel through
 * AppService. The list is built once in init and published through itemsLiveData. The row type
 * from createExpandListItem runs an entry's own action, then logs an analytics event keyed by the
 * mBot display name.
 */
package com.cyvizo.mbotseries.ui.expand

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.service.AppService
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createExpandListItem
import com.cyvizo.mbotseries.R
import com.cyvizo.servicelib.ActivityHelper
import com.cyvizo.servicelib.ServiceLocator

class MbotExpandListPresenter : ProjectListPresenter<ProjectListItem> {

    private val listData = MutableLiveData<List<ProjectListItem>>()

    /**
     * Kotlin runs initializers and init blocks in source order, so listData must stay declared
     * above this block; if it moved below, the getter would return null here. LiveData.setValue
     * also has to run on the main thread.
     */
    init {
        itemsLiveData.setValue(buildExpandList())
    }

    private fun coverUrl(cover: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/$cover"
    }

    private fun buildExpandList(): ArrayList<ProjectListItem> {
        val layout = R.layout.project_expand_list_item
        return arrayListOf(
            ProjectListItem(R.string.cp_mbot_dancing_cat, coverUrl("cover-program-mBot - Dancing Cat.png"), layout) {
                openPanel("cp_mbot_dancing_cat")
            },
            ProjectListItem(R.string.cp_mbot_look_around_cat, coverUrl("cover-program-mBot - Look Around Cat.png"), layout) {
                openPanel("cp_mbot_look_around_cat")
            },
            ProjectListItem(R.string.cp_mbot_cat_searchlight, coverUrl("cover-program-mBot - Cat Searchlight.png"), layout) {
                openPanel("cp_mbot_cat_searchlight")
            },
            ProjectListItem(R.string.cp_mbot_follow_spot, coverUrl("cover-program-mBot - Follow Spot Robot.png"), layout) {
                openPanel("cp_mbot_follow_spot")
            },
            ProjectListItem(R.string.cp_mbot_intelligent_lamp, coverUrl("cover-program-mBot - Intelligent Table Lamp.png"), layout) {
                openPanel("cp_mbot_intelligent_lamp")
            },
            ProjectListItem(R.string.cp_mbot_scorpion, coverUrl("cover-program-mBot - Scorpion Robot.png"), layout) {
                openPanel("cp_mbot_scorpion")
            },
            ProjectListItem(R.string.cp_mbot_hexapod, coverUrl("cover-program-mBot - Hexapod Robot.png"), layout) {
                openPanel("cp_mbot_hexapod")
            }
        )
    }

    /**
     * Resolves AppService and the top activity at click time rather than at build time. The !!
     * throws if ActivityHelper returns no activity.
     */
    private fun openPanel(nameKey: String) {
        val service = ServiceLocator.instance.getService(AppService::class.java)
        val activity = ActivityHelper.getTopActivity()!!
        service.panelActivity(activity, nameKey, false)
    }

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>> get() {
        return listData
    }

    /**
     * Runs the item's clickAction first, skipping it when null, and records the event in both
     * cases.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        trackExpandEntry()
    }

    /**
     * Returns a new one-element array on each read, so every row shares the same click listener.
     */
    override val listItems: Array<ListItem<ProjectListItem>> get() {
        return arrayOf(createExpandListItem(itemClickListener))
    }

    /**
     * For example, the key becomes KEY_EXPAND_CP_ followed by BoardNames' display name for the
     * mbot board.
     */
    private fun trackExpandEntry() {
        val name = BoardNames.toDisplayName(BoardNames.mbot)
        EventTracker.getInstance().onEvent("KEY_EXPAND_CP_$name", "控制页进入CP")
    }
}
