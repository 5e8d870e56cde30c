/*
 * Supplies the project list with a fixed set of four Airblock entries and handles their clicks.
 * The list is built once in init and pushed into itemsLiveData. listItems wraps one play-list item
 * type whose clicks run the entry's clickAction and then record an analytics event. Three entries
 * open playground screens through ActivityLauncher, and one opens a panel by name through
 * AppService; each uses the current top activity.
 */
package com.cyvizo.airblock.ui.controllist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.airblock.ActivityLauncher
import com.cyvizo.airblock.R
import com.cyvizo.common.service.AppService
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.servicelib.ActivityHelper
import com.cyvizo.servicelib.ServiceLocator

class ControlListPresenter : ProjectListPresenter<ProjectListItem> {


    override val itemsLiveData = MutableLiveData<List<ProjectListItem>>()

    /**
     * Must stay below itemsLiveData's declaration, because property initialisers and init blocks
     * run top to bottom.
     */
    init {
        itemsLiveData.value = createPlayList()
    }

    /**
     * The event is logged after the action runs, and also when clickAction is null.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        logPanelEntry()
    }

    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(createPlayListItem(itemClickListener))

    private fun buildCoverUrl(coverName: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/$coverName"
    }

    private fun createPlayList(): ArrayList<ProjectListItem> {
        return arrayListOf(
            ProjectListItem(
                R.string.cp_title_air_mode,
                buildCoverUrl("cover-playground-Airblock -  AirDrone.png"),
                clickAction = {
                    ActivityLauncher.startDronePlayground(ActivityHelper.getTopActivity()!!)
                }),
            ProjectListItem(
                R.string.cp_title_land_mode,
                buildCoverUrl("cover-playground-Airblock -  AirCar.png"),
                clickAction = {
                    ActivityLauncher.startLandPlayground(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(
                R.string.cp_title_water_mode,
                buildCoverUrl("cover-playground-Airblock -  AirShip.png"),
                clickAction = {
                    ActivityLauncher.startWaterPlayground(ActivityHelper.getTopActivity()!!)
                }
            ),
            ProjectListItem(
                R.string.cp_airblock_colour_gyro,
                buildCoverUrl("cover-program-Airblock - ColourGyro.png"),
                clickAction = {
                    startPanel("cp_airblock_colour_gyro")
                }),
        )
    }

    /**
     * The false argument passes to panelActivity unchanged, and the !! throws if no activity is on
     * top.
     */
    private fun startPanel(name: String) {
        ServiceLocator.getService(AppService::class.java)
            .panelActivity(ActivityHelper.getTopActivity()!!, name, false)
    }

    private fun logPanelEntry() {
        EventTracker.getInstance()
            .track("KEY_CONTROL_CP_${BoardNames.toDisplayName(BoardNames.airblock)}","控制页进入CP")
    }
}
