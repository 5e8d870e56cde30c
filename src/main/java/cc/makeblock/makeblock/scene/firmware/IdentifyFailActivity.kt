/*
 * Shows the screen for a failed board identification. The picture depends on the device and the
 * title on whether the flow was a firmware update. The caller passes the device name under
 * EXTRA_DEVICE and a flag under EXTRA_IS_UPDATE, and onCreate reads both after binding the views.
 */
package cc.makeblock.makeblock.scene.firmware

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.view.NewToolBarLayout

class IdentifyFailActivity : BaseActivity() {

    companion object {
        const val EXTRA_DEVICE = "device"
        const val EXTRA_IS_UPDATE = "is_update"
    }

    private lateinit var pictureIv: ImageView
    private lateinit var toolbar: NewToolBarLayout
    private lateinit var tipView: TextView

    /**
     * Only these two boards get the alternate picture.
     */
    private fun isSpecialDevice(device: String): Boolean {
        return (device == BoardNames.starter || device == BoardNames.ultimate2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identify_fail)
        pictureIv = findViewById(R.id.picture)
        toolbar = findViewById(R.id.toolBar)
        tipView = findViewById(R.id.tipTv)
        // A missing device extra becomes an empty string. That matches neither special board, so
        // the default picture is shown.
        val device = if (intent.hasExtra(EXTRA_DEVICE)) intent.getStringExtra(EXTRA_DEVICE)!! else ""
        if (isSpecialDevice(device)) {
            pictureIv.setImageResource(R.drawable.pic_identify_fail_3)
        } else {
            pictureIv.setImageResource(R.drawable.pic_identify_fail)
        }
        val updateFirmware = intent.getBooleanExtra(EXTRA_IS_UPDATE, false)
        // When the update flag is absent or false, the title switches to the recovery-firmware
        // string. Otherwise the layout's own title stays.
        if (!updateFirmware) {
            toolbar.setTitle(resources.getString(R.string.recovery_firmware))
        }
    }
}
