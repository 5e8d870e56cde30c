/*
 * Binds the page's layout to a view model that reads the robot's state straight from the
 * repository. The activity's only job is to make the binding read that state again whenever the
 * connected device name or the firmware version changes.
 */
package cc.makeblock.makeblock.scene.firmware

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.databinding.ActivityFirmwareInfoBinding
import com.cyvizo.common.repository.MKRepository

/**
 * Shows the connected robot's board and firmware version (the settings' account button while a
 * robot is connected).
 */
class FirmwareInfoActivity : BaseActivity() {
  private lateinit var binding: ActivityFirmwareInfoBinding
  private val viewModel = FirmwareInfoActivityViewModel(Runnable { finish() })
  /**
   * One observer serves both LiveData sources; it ignores the value and calls notifyChange, which
   * marks every bound property as changed.
   */
  private val refresh = Observer<String> { viewModel.notifyChange() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_info)
    binding.setViewModel(viewModel)
    MKRepository.connectedDeviceName.observe(this, refresh)
    MKRepository.getDeviceVersionLiveData().observe(this, refresh)
  }
}
