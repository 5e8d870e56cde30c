/*
 * Feeds a project list screen with lamp controller entries. Construction fills a LiveData with the
 * entries from buildPlayList. The single item type sends every click through a listener that runs
 * the entry's action and then logs an analytics event. Each entry opens the controller screen with
 * its own number, and restricted mode cuts the list to the lamp holder alone.
 */
package com.cyvizo.xlight.ui.controllerlist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.common.util.AppConfig
import com.cyvizo.servicelib.ActivityHelper
import com.cyvizo.xlight.NavigationHolder
import com.cyvizo.xlight.R

class ListPresenter : ProjectListPresenter<ProjectListItem> {

    private val playList = MutableLiveData<List<ProjectListItem>>()

    /**
     * This block runs after playList is set up, which matters because the itemsLiveData getter
     * returns that field; moving playList below this block would leave it null here.
     */
    init {
        itemsLiveData.value = buildPlayList()
    }

    /**
     * Entries with no clickAction are still reported.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = {
        it.clickAction?.invoke()
        reportControlPageEntry()
    }

    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(createPlayListItem(itemClickListener))

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>>
        get() = playList


    private fun toAssetUrl(cover: String): String {
        return "file:///android_asset/${cover}"
    }

    // The third constructor argument is left at its default value
    private fun buildPlayList(): ArrayList<ProjectListItem>? {

        // Restricted mode offers only the lamp holder, controller number 1.
        if (AppConfig.isRestrictedMode()) {
            return arrayListOf(
                ProjectListItem(R.string.xlight_lamp_holder,
                    toAssetUrl("xlight_controller_lamp_holder.png")
                ) {
                    // The !! throws if no activity is on top when the entry is clicked.
                    NavigationHolder.openController(
                        ActivityHelper.getTopActivity()!!,
                        1
                    )
                }
            )
        }

        // Full list: lamp holder, lamp with and copper lamp map to controller numbers 1, 2 and 3.
        return arrayListOf(
            ProjectListItem(R.string.xlight_lamp_holder,
                toAssetUrl("xlight_controller_lamp_holder.png")
            ) {
                NavigationHolder.openController(
                    ActivityHelper.getTopActivity()!!,
                    1
                )
            },
            ProjectListItem(R.string.xlight_lamp_with,
                toAssetUrl("xlight_controller_lamp_with.png")
            ) {
                NavigationHolder.openController(
                    ActivityHelper.getTopActivity()!!,
                    2
                )
            },
            ProjectListItem(R.string.xlight_copper_lamp,
                toAssetUrl("xlight_controller_copper_lamp.png")
            ) {
                NavigationHolder.openController(
                    ActivityHelper.getTopActivity()!!,
                    3
                )
            }
        )
    }

    private fun reportControlPageEntry() {
        // The key ends with the display name of the xLight board, while the message stays fixed.
        val ekey = "KEY_CONTROL_CP_${
            BoardNames.toDisplayName(BoardNames.xLight)
        }"
        val emsg = "控制页进入CP"
        EventTracker.getInstance().onEvent(ekey, emsg)
    }
}
