/*
 * Shows the app's runtime permissions, each with a name, an explanatory tip and a status saying
 * whether it is granted. onCreate binds the layout, builds the fixed item list and then hands that
 * list to setupAdapter, so the list must exist before setView runs. Tapping any row opens the
 * app's system settings page. onResume then rebinds every row, so the status shows any change made
 * there.
 */
package cc.makeblock.makeblock.scene.privacy

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.databinding.ActivityPrivacyBinding
import cc.makeblock.makeblock.helper.ProgramLauncher
import com.tbruyelle.rxpermissions2.RxPermissions

class PrivacyActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    /**
     * Filled once by initPermissionItems; because it is lateinit, reading it before onCreate calls
     * that method throws.
     */
    private lateinit var privacyList: ArrayList<PrivacyItem>
    private fun initPermissionItems() {
        privacyList = arrayListOf(
            PrivacyItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.permi_storage,
                R.string.permi_storage_tip
            ),
            PrivacyItem(
                Manifest.permission.ACCESS_FINE_LOCATION,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 (S) and above this row uses the Bluetooth name and tip, but
                    // its status still checks ACCESS_FINE_LOCATION.
                    R.string.permi_bluetooth
                } else {
                    R.string.permi_location
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    R.string.permi_bluetooth_tip
                } else {
                    R.string.permi_location_tip
                }
            ),
            PrivacyItem(
                Manifest.permission.RECORD_AUDIO,
                R.string.permi_audio,
                R.string.permi_audio_tip
            ),
            PrivacyItem(
                Manifest.permission.READ_PHONE_STATE,
                R.string.permi_phone,
                R.string.permi_phone_tip
            )
        )
    }

    private fun setView() {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        binding.recyclerView.setupAdapter(
            privacyList,
            R.layout.layout_item_privacy,
            { holder: AbstractAdapter.ItemHolder, model: PrivacyItem, position: Int ->
                holder.findView<TextView>(R.id.nameTv).setText(model.name)
                holder.findView<TextView>(R.id.tipTv).setText(model.tip)
                // The grant state is checked on every bind instead of being stored in PrivacyItem,
                // so a rebind after returning from settings shows the current state.
                val granted = RxPermissions(this).isGranted(model.permission)
                val allowOrSetting = if (granted) getString(R.string.permi_allow)
                else getString(R.string.permi_go_setting)
                holder.findView<TextView>(R.id.statusTv).setText(allowOrSetting)
            },
            {
                // Every row leads to the same app settings screen, whether or not it is granted,
                // and the clicked item is not used.
                ProgramLauncher.openAppSettings(this@PrivacyActivity)
            },
            LinearLayoutManager(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy)
        // Must run before setView, which passes privacyList to the adapter.
        initPermissionItems()
        setView()
    }

    override fun onResume() {
        super.onResume()
        // Makes all rows rebind, which runs the grant check again after the user may have changed
        // permissions in settings.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
