/*
 * Supplies a fixed list of seven guide entries to the shared project-list screen. The list is
 * built once in init and kept in a MutableLiveData, which itemsLiveData returns. listItems gives
 * one play-style item type that is wired to the presenter's click listener. A click runs the
 * item's own clickAction, which logs an event keyed by board display name and guide title and then
 * starts the guide screen on the top activity. After that, a second entry event is logged under
 * the fixed board name.
 */
package com.cyvizo.airblock.ui.guidelist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.airblock.ActivityLauncher
import com.cyvizo.airblock.R
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.servicelib.ActivityHelper

class GuideListPresenter: ProjectListPresenter<ProjectListItem> {
    private val guideList = MutableLiveData<List<ProjectListItem>>()

    /**
     * Initializers run in declaration order, so guideList must be declared above this block or it
     * is still null here.
     */
    init {
        guideList.value = createGuideList()
    }

    /**
     * The item's action runs first and the entry event is logged after it; when clickAction is
     * null the event is still logged.
     */
    private val itemClickListener: (ProjectListItem) -> Unit = { item ->
        item.clickAction?.invoke()
        trackCpEntry()
    }

    override val listItems: Array<ListItem<ProjectListItem>>
        get() = arrayOf(createPlayListItem(itemClickListener))
    override val itemsLiveData: MutableLiveData<List<ProjectListItem>>
        get() = guideList

    /**
     * The cover name is appended to the asset URL as given, spaces included. For example, "a.png"
     * becomes ".../OfficialControlPanels/a.png".
     */
    private fun coverPath(cover: String): String {
        return "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels/${cover}"
    }

    /**
     * The list order is the display order, and each title passed to openGuide matches the resource
     * name used for that item's name.
     */
    private fun createGuideList(): ArrayList<ProjectListItem> {
        return arrayListOf(
            ProjectListItem(
                name = R.string.airblock_demo_jetcar_title,
                cover = coverPath("cover-playground-Airblock - Jet Car.png"),
                clickAction = { openGuide("airblock_demo_jetcar_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_rotate_title,
                cover = coverPath("cover-playground-Airblock - Spin-top.png"),
                clickAction = { openGuide("airblock_demo_rotate_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_colorful_title,
                cover = coverPath("cover-playground-Airblock - Colourful Light.png"),
                clickAction = { openGuide("airblock_demo_colorful_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_circus_title,
                cover = coverPath("cover-playground-Airblock - Circus Clown.png"),
                clickAction = { openGuide("airblock_demo_circus_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_ball_title,
                cover = coverPath("cover-playground-Airblock - Dancing balls.png"),
                clickAction = { openGuide("airblock_demo_ball_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_wheelbarrow_title,
                cover = coverPath("cover-playground-Airblock - Whirlwind Unicycle.png"),
                clickAction = { openGuide("airblock_demo_wheelbarrow_title") }
            ),
            ProjectListItem(
                name = R.string.airblock_demo_sushi_title,
                cover = coverPath("cover-playground-Airblock - Sushi Train.png"),
                clickAction = { openGuide("airblock_demo_sushi_title") }
            )
        )
    }

    private fun openGuide(title: String) {
        // The !! throws if no device name has been published yet, so a guide can only open after
        // appDeviceName holds a value.
        val deviceName = MKRepository.appDeviceName.value!!
        val boardDisplayName = BoardNames.toDisplayName(deviceName)
        // For example, display name "X" and title "airblock_demo_ball_title" give the event key
        // "KEY_NEW_GUIDEX_airblock_demo_ball_title".
        val dialogTrackIdSuffix = "${boardDisplayName}_$title"
        EventTracker.getInstance()
            .trackEvent("KEY_NEW_GUIDE$dialogTrackIdSuffix", "控制页进入案例")
        // This needs a top activity to exist, or the !! throws; the guide title and "ENTRY" are
        // passed through unchanged.
        ActivityLauncher.startGuide(ActivityHelper.getTopActivity()!!, title, "ENTRY")
    }

    private fun trackCpEntry() {
        // Unlike openGuide, the key here uses the fixed airblock board name and not the device
        // name in the repository.
        val dialogTrackIdSuffix = BoardNames.toDisplayName(BoardNames.airblock)
        EventTracker.getInstance()
            .trackEvent("KEY_NEW_GUIDE$dialogTrackIdSuffix", "控制页进入CP")
    }
}
