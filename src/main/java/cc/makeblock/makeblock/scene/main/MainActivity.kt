/*
 * Hosts the home screen. On creation it starts the analytics and speech SDKs, sends the user to
 * board selection if no board is stored, and shows the protocol dialog until it is accepted. The
 * view model's device name decides which board-specific main fragment fills the container and
 * which icon theme is used. When auto-check is on, a version check shows an update dialog once for
 * each newer server version. A forever-observer on the repository's connected device name toggles
 * the Bluetooth icon, so onDestroy must remove it. Back has to be pressed twice within two seconds
 * to finish.
 */
package cc.makeblock.makeblock.scene.main

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseApp
import cc.makeblock.makeblock.base.ToastUtils
import cc.makeblock.makeblock.databinding.MainActivityBinding
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.engine.utils.EngineUtils
import com.iflytek.cloud.SpeechUtility
import com.cyvizo.airblock.ui.main.StartMainFragment
import com.cyvizo.airblock.ui.main.Ultimatle2MainFragment
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.net.data.AndroidVerInfoData
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.service.AirBlockService
import com.cyvizo.common.service.CodeyService
import com.cyvizo.common.service.MBotSeriesService
import com.cyvizo.common.service.NextService
import com.cyvizo.common.service.XLightService
import com.cyvizo.servicelib.ServiceLocator

class MainActivity : NotifyBluetoothActivity() {
  companion object {
    /**
     * Request code passed to the connect screen; onActivityResult compares against it so it reacts
     * only to that screen's result.
     */
    const val REQUEST_CODE_CONNECT = 100
    /**
     * Intent extra; when true, onCreate opens the connect screen immediately.
     */
    const val IS_ENTER_CONNECT_KEY = "is_enter_connect"
  }

  private lateinit var binding: MainActivityBinding
  private lateinit var viewModel: MainViewModel
  private var protocolDialog: ProtocolDialog? = null
  /**
   * Time of the last back press that showed the exit toast; starting at 0 makes the first press
   * always show it.
   */
  private var lastBackPressTime = 0L

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initSdk()
    notifyEnabled = false
    ensureBoardName()
    // Kept in a field so onDestroy can dismiss it if it is still open.
    if (!EngineUtils.isAgreeProtocol()) protocolDialog = ProtocolDialog(this).apply { show() }
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    if (intent.getBooleanExtra(IS_ENTER_CONNECT_KEY, false)) {
      ProgramLauncher.startConnect(this@MainActivity, REQUEST_CODE_CONNECT)
    }
    ServiceLocator.instance.getService(AirBlockService::class.java).forceUpdate(this@MainActivity)
    MainHolderFragment.ensureAdded(supportFragmentManager)
    viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    observeViewModel()
    setupListeners()
  }

  override fun onStart() {
    super.onStart()
    EventTracker.getInstance().onEvent("KEY_ACTIVITY_MAIN_" + BoardNames.toDisplayName(deviceName))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_CODE_CONNECT && resultCode == Activity.RESULT_OK) {
      // Only a successful return from the connect screen hides the navigation bar again.
      hideNavigationBar()
    }
  }

  override fun onBackPressed() {
    // Example: a press at t=0 shows the toast, a press at t=1500 finishes, and a press at t=2500
    // instead shows the toast again and restarts the window.
    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
      ToastUtils.show(R.string.exit_app_confirm)
      lastBackPressTime = System.currentTimeMillis()
    } else {
      finish()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      hideNavigationBar()
    }
  }

  private fun ensureBoardName() {
    // An empty stored board name means no board has been chosen yet, so board selection opens.
    if (EngineUtils.getSpBoardName().isEmpty()) {
      ProgramLauncher.startBoardSelect(this@MainActivity, null)
    }
  }

  private fun initSdk() {
    EventTracker.getInstance().init(application, BaseApp.getChannel())
    // Speech setup runs on its own thread, so onCreate does not wait for it.
    Thread {
      SpeechUtility.createUtility(application, "appid=" + "YOUR_IFLYTEK_APP_ID")
    }.start()
  }

  private fun observeViewModel() {
    viewModel.getDeviceName().observe(this, Observer { deviceName ->
      if (deviceName != null) showMainFragment(deviceName)
    })
    // versionInfo is lazy, so the server request happens only when auto-check is on and this line
    // first reads it.
    if (EngineUtils.isAutoCheckUpdate()) viewModel.versionInfo.observe(this, Observer { data ->
      if (data == null) return@Observer
      val systemCode = EngineUtils.getLastVersionCode()
      // A missing version code ends the check without storing anything.
      val serverCode = data.data?.versionCode ?: return@Observer
      // Prompt only once for each newer server version
      if (systemCode < serverCode) {
        showNewVersionDialog(data)
        EngineUtils.setLastVersionCode(serverCode)
      }
    })
    // observeForever is not bound to the activity lifecycle, which is why onDestroy removes
    // connectionObserver.
    MKRepository.connectedDeviceName2.observeForever(connectionObserver)
  }

  private fun showMainFragment(deviceName: String) {
    // Only motionBlock uses the new icon theme, and every other listed board uses the old one; an
    // unknown name yields null and the current fragment is left in place.
    val fragment: Fragment? = when (deviceName) {
      BoardNames.motionBlock -> {
        setNewTheme()
        ServiceLocator.instance.getService(NextService::class.java).mainFragment()
      }
      BoardNames.airblock -> {
        setOldTheme()
        ServiceLocator.instance.getService(AirBlockService::class.java).mainFragment()
      }
      BoardNames.codey -> {
        setOldTheme()
        ServiceLocator.instance.getService(CodeyService::class.java).mainFragment()
      }
      BoardNames.mbot -> {
        setOldTheme()
        ServiceLocator.instance.getService(MBotSeriesService::class.java).mbotMainFragment()
      }
      BoardNames.mbotNeo -> {
        setOldTheme()
        ServiceLocator.instance.getService(MBotSeriesService::class.java).mbot2MainFragment()
      }
      BoardNames.mbotMega -> {
        setOldTheme()
        ServiceLocator.instance.getService(MBotSeriesService::class.java).mbotMegaMainFragment()
      }
      BoardNames.ranger -> {
        setOldTheme()
        ServiceLocator.instance.getService(MBotSeriesService::class.java).rangerMainFragment()
      }
      BoardNames.starter -> {
        setOldTheme()
        StartMainFragment()
      }
      BoardNames.ultimate2 -> {
        setOldTheme()
        Ultimatle2MainFragment()
      }
      BoardNames.xLight -> {
        setOldTheme()
        ServiceLocator.instance.getService(XLightService::class.java).mainFragment()
      }
      else -> null
    }
    fragment?.let {
      supportFragmentManager.beginTransaction().replace(R.id.containerLayout, it).commit()
    }
  }

  private fun setupListeners() {
    binding.setClickListener(View.OnClickListener { openSettings() })
    binding.bluetoothIcon.setOnClickListener {
      ProgramLauncher.startConnect(this@MainActivity, REQUEST_CODE_CONNECT)
    }
  }

  private fun openSettings() {
    val displayName = BoardNames.toDisplayName(deviceName)
    EventTracker.getInstance().onEvent("KEY_SETTING_$displayName")
    ProgramLauncher.startSetting(this@MainActivity)
  }

  /**
   * Reads MKRepository.isConnected rather than the emitted name; on connect it also dismisses
   * commonDialog if one is showing.
   */
  private val connectionObserver = Observer<String> {
    if (MKRepository.isConnected) {
      binding.bluetoothIcon.onConnected()
      commonDialog?.dismiss()
    } else {
      binding.bluetoothIcon.onDisconnected()
    }
  }

  private fun setOldTheme() {
    binding.bluetoothIcon.setConnectedBluetoothIcon(R.drawable.selector_icon_bluetooth_connected)
    binding.bluetoothIcon.setDisconnectedBluetoothIcon(R.drawable.selector_icon_bluetooth_disconnected)
    binding.logoView.setBackgroundResource(R.drawable.selector_icon_menu)
  }

  private fun setNewTheme() {
    binding.bluetoothIcon.setConnectedBluetoothIcon(R.drawable.selector_new_icon_bluetooth_connected)
    binding.bluetoothIcon.setDisconnectedBluetoothIcon(R.drawable.selector_new_icon_bluetooth_disconnected)
    binding.logoView.setBackgroundResource(R.drawable.selector_icon_menu_black)
  }

  /**
   * The message lists the version name and update notes from the server data; confirm opens the
   * update screen.
   */
  private fun showNewVersionDialog(data: AndroidVerInfoData) {
    NewCommonDialog.createConfirmWithMessage(this) {
      setTitle(resources.getString(R.string.setting_new_version))
      setContent(
        (resources.getString(R.string.setting_version) + " " + data.data?.versionName + "\n"
          + getString(R.string.setting_update_content) + ":\n" + data.data?.message)
      )
      setCancelListener(resources.getString(R.string.control_cancel))
      setConfirmListener(resources.getString(R.string.control_ok)) {
        ProgramLauncher.startUpdate(this@MainActivity)
      }
    }.show()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismisses the protocol dialog if it was created and is still open.
    protocolDialog?.dismiss()
    MKRepository.connectedDeviceName2.removeObserver(connectionObserver)
  }
}
