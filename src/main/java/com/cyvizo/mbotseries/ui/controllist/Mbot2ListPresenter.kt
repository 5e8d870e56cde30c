/*
 * Supplies the mBot2 playground list. It builds four entries, each with a cover image taken from
 * the app's assets and an action that opens a screen from the current top activity. One click
 * listener is shared by all entries. It runs the entry's action and then logs an analytics event.
 * listItems wraps that listener in a play-list item, and itemsLiveData exposes the entries.
 */
package com.cyvizo.mbotseries.ui.controllist

import androidx.lifecycle.MutableLiveData
import cc.makeblock.adapter.ListItem
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.servicelib.ActivityHelper

class Mbot2ListPresenter : ProjectListPresenter<ProjectListItem> {
    private val itemsLiveData_: MutableLiveData<List<ProjectListItem>> = MutableLiveData()


    private fun coverUrl(cover: String): String = "file:///android_asset/" + cover

    private val itemClickListener: (ProjectListItem) -> Unit
    private fun buildPlayList(): ArrayList<ProjectListItem> {
        return arrayListOf(
            ProjectListItem(
                name = R.string.cp_title_drive,
                cover = coverUrl("cover-playground-mbot2-controller.png"),
                clickAction = {
                    val activity = ActivityHelper.getTopActivity()!!
                    ActivityNavigator.openMBot2Controller(activity)
                }),
            ProjectListItem(
                name = R.string.cp_title_draw_and_run,
                cover = coverUrl("cover-playground-mbot2-draw.png"),
                clickAction = {
                    val activity = ActivityHelper.getTopActivity()!!
                    ActivityNavigator.openDrawPath(activity)
                }),
            ProjectListItem(
                name = R.string.cp_title_musician,
                cover = coverUrl("cover-playground-mbot2-music.png"),
                clickAction = {
                    val activity = ActivityHelper.getTopActivity()!!
                    ActivityNavigator.openMusic(activity)
                }),
            ProjectListItem(
                name = R.string.cp_title_voice_control,
                cover = coverUrl("cover-playground-mbot2-speaker.png"),
                clickAction = {
                    val activity = ActivityHelper.getTopActivity()!!
                    ActivityNavigator.openSpeaker(activity)
                })
        )
    }

    init {
        // This writes through the itemsLiveData getter into itemsLiveData_. That works only
        // because itemsLiveData_ is initialised above this init block, since Kotlin runs property
        // initialisers and init blocks in declaration order.
        itemsLiveData.value = buildPlayList()

        // The entry's action runs first and the event is tracked afterwards. An entry with a null
        // clickAction still gets tracked.
        itemClickListener = { listItem ->
            listItem.clickAction?.invoke()
            trackEntry()
        }
    }

    private fun trackEntry() {
        // The event key appends the board's display name to KEY_CONTROL_CP_. The !! throws
        // NullPointerException if appDeviceName has no value.
        EventTracker.getInstance().onEvent(
            "KEY_CONTROL_CP_" + BoardNames.toDisplayName(MKRepository.appDeviceName.value!!),
            "控制页进入CP"
        )
    }

    override val listItems: Array<ListItem<ProjectListItem>> get() {
        // A new array is built on every read, and each one carries the same click listener.
        return arrayOf(createPlayListItem(itemClickListener))
    }

    override val itemsLiveData: MutableLiveData<List<ProjectListItem>> get() {
        return itemsLiveData_
    }
}
