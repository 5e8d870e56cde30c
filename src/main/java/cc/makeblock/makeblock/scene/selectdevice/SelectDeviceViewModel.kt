/*
 * Holds the fixed set of devices for the selection screen, each pairing a picture, an icon, a name
 * string and a board name from BoardNames. The list is built once in init and published through
 * devices. Its order is the pager order, and getDeviceItem indexes into it by pager position.
 */
package cc.makeblock.makeblock.scene.selectdevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.bean.SelectDeviceItem
import cc.makeblock.makeblock.engine.utils.BoardNames

class SelectDeviceViewModel : ViewModel() {
    val devices = MutableLiveData<List<SelectDeviceItem>>()
    fun getDeviceItem(position: Int): SelectDeviceItem {
        // Throws if the list is unset or the position is out of range; init always sets ten items,
        // so valid positions are 0 to 9.
        return devices.value!![position]
    }

    init {
        val list = arrayListOf<SelectDeviceItem>()
        val boardNames = BoardNames
        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_xlight,
            icon = R.drawable.icon_xlight,
            nameResId = R.string.project_xLight,
            deviceName = boardNames.xLight
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_mbot_mega,
            icon = R.drawable.icon_mbot_mega,
            nameResId = R.string.project_mBot_mega,
            deviceName = boardNames.mbotMega
        )

        // The label resource reads mBot2 while the stored board name is BoardNames.mbotNeo, so the
        // shown name and the saved name differ.
        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_mbot2,
            icon = R.drawable.icon_mbot2,
            nameResId = R.string.project_mBot2,
            deviceName = boardNames.mbotNeo
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_mbot,
            icon = R.drawable.icon_mbot,
            nameResId = R.string.project_mBot,
            deviceName = boardNames.mbot
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_ranger,
            icon = R.drawable.icon_ranger,
            nameResId = R.string.project_mBotRanger,
            deviceName = boardNames.ranger
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_ariblock,
            icon = R.drawable.icon_airblock,
            nameResId = R.string.project_Airblock,
            deviceName = boardNames.airblock
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_codey,
            icon = R.drawable.icon_codey,
            nameResId = R.string.project_codey_rokey,
            deviceName = boardNames.codey
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_starter,
            icon = R.drawable.icon_starter,
            nameResId = R.string.project_StarterUltimate,
            deviceName = boardNames.starter
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_ultimate,
            icon = R.drawable.icon_ultimate,
            nameResId = R.string.project_Ultimate2,
            deviceName = boardNames.ultimate2
        )

        list += SelectDeviceItem(
            pic = R.drawable.pic_menu_next,
            icon = R.drawable.icon_motionblock,
            nameResId = R.string.project_Next,
            deviceName = boardNames.motionBlock
        )
        // Set on construction on the calling thread, so an observer that attaches later receives
        // this list as soon as it becomes active.
        devices.value = list
    }
}
