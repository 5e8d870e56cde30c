package cc.makeblock.makeblock.scene.firmware

import androidx.databinding.BaseObservable
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.engine.utils.ResourceUtils
import com.cyvizo.common.repository.MKRepository

/**
 * The connected robot: its board, firmware version and link state. The first action disconnects
 * it, the second closes the page; the progress shows while the version is still unknown.
 */
class FirmwareInfoActivityViewModel(private val onClose: Runnable) : BaseObservable() {
  private val connected get() = MKRepository.isConnected()
  private val version get() = MKRepository.getDeviceVersionLiveData().value.orEmpty()

  fun isImageVisible() = true

  fun getMessage(): String = BoardNames.toDisplayName(MKRepository.appDeviceName.value.orEmpty())

  fun isMessageVisible() = true

  fun isLabelVisible() = connected && version.isNotEmpty()

  fun isProgressVisible() = connected && version.isEmpty()

  fun getInfoText(): String = version

  fun getStatusText(): String =
    ResourceUtils.getString(if (connected) R.string.firmware_connected else R.string.firmware_not_connected)

  fun isFirstActionVisible() = connected

  fun isSecondActionVisible() = true

  fun onFirstActionClick() {
    MKRepository.disconnect()
  }

  fun onSecondActionClick() {
    onClose.run()
  }
}
