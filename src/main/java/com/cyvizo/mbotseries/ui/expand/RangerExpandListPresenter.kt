/*
 * Follows the same flow as the mBot presenter, but for mBot Ranger. It publishes a single fixed
 * entry, the Laser Blade panel, once through itemsLiveData. A click opens that panel through
 * AppService, then logs an analytics event tagged with the ranger display name.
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

class RangerExpandListPresenter : ProjectListPresenter<ProjectListItem> {

    private val listData = MutableLiveData<List<ProjectListItem>>()

    /**
     * listData is declared above this block, so it is initialized before the getter hands it out
     * here.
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
            ProjectListItem(R.string.cp_mbot_ranger_laser_blade, coverUrl("cover-program-mBot Ranger - Laser Blade.png"), layout) {
                openPanel("cp_mbot_ranger_laser_blade")
            }
        )
    }

    /**
     * The !! throws if ActivityHelper returns no top activity when the item is clicked.
     */
    private fun openPanel(nameKey: String) {
        val service = ServiceLocator.instance.getService(AppService::class.java)
        val activity = ActivityHelper.getTopActivity()!!
        service.panelActivity(activity, nameKey, false)
    }

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>> get() {
        return listData
    }

    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        trackExpandEntry()
    }

    override val listItems: Array<ListItem<ProjectListItem>> get() {
        return arrayOf(createExpandListItem(itemClickListener))
    }

    /**
     * The event key is KEY_EXPAND_CP_ plus the ranger display name, so Ranger and mBot entries are
     * counted separately.
     */
    private fun trackExpandEntry() {
        val name = BoardNames.toDisplayName(BoardNames.ranger)
        EventTracker.getInstance().onEvent("KEY_EXPAND_CP_$name", "控制页进入CP")
    }
}
