/*
 * Drives a Bluetooth device connection screen: once the required permissions are granted, it
 * starts a scan through ConnectViewModel and a self-rescheduling scan loop on a main-thread
 * Handler. One observer on connectState switches the layouts, mascot image, status text and hand
 * animation for each state. A second observer appends newly found BleClient entries from
 * devicesLiveData to a drawer menu, where tapping a row asks the view model to connect. A third
 * observer offers location settings after a scan timeout, and onActivityResult either finishes
 * with a result or restarts scanning. valueAnimator is lateinit and is assigned at the end of
 * onCreate; showHandPhone, hideHandPhone and finish all use it.
 */
package com.cyvizo.connect.ui.connect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.percentlayout.widget.PercentLayoutHelper
import androidx.percentlayout.widget.PercentRelativeLayout

import cc.makeblock.customview.AutoResizeTextView
import cc.makeblock.customview.FitWidthTextView
import cc.makeblock.customview.WaveView
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.LocationHelper
import cc.makeblock.makeblock.engine.utils.ScreenUtils

import com.cyvizo.common.commondialog.CommonDialog
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.view.MenuDrawerLayout
import com.cyvizo.airblock.view.SignalView
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.service.AppService
import com.cyvizo.common.util.PermissionUtils
import com.cyvizo.common.util.RequestPermissionHelper
import com.cyvizo.connect.R
import com.cyvizo.connect.model.ConnectState
import com.cyvizo.servicelib.ServiceLocator

import kotlin.math.cos

import ml.xuexin.bleconsultant.entity.BleClient

class ConnectActivity : BaseActivity() {

    private lateinit var viewModel: ConnectViewModel

    /**
     * Set to true after the first Bluetooth-enable request from the Disable state, so the system
     * prompt is launched at most once per activity instance.
     */
    private var autoConnected: Boolean = false
    private lateinit var valueAnimator: ValueAnimator

    /**
     * When true, onResume runs the permission request again and then clears the flag.
     */
    private var needPermissionRecheck: Boolean = false

    /**
     * Snapshot of the repository's device name at creation. When the settings screen returns OK,
     * it is compared with the repository's current value to choose between finishing with
     * RESULT_OK and opening the main activity.
     */
    private lateinit var currentDeviceName: String
    private val handler = Handler()
    /**
     * Guards startScanLoop so that only one delayed scan chain is pending at a time.
     */
    private var scanLoopRunning = false

    /**
     * Keeps insertion order and drops entries equal to ones already held. refreshDeviceMenu relies
     * on this: entries at index oldSize and beyond are exactly the newly added ones.
     */
    private val devices = LinkedHashSet<BleClient>()

    companion object {
        private const val REQUEST_ENABLE_BLUETOOTH: Int = 1
        const val REQUEST_SETTINGS = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null repository value is stored as an empty string, so the later comparison never
        // fails on null.
        currentDeviceName = MKRepository.instance.appDeviceName2.value ?: ""
        EventTracker.getInstance().onEvent("KEY_ACTIVITY_CONNECT")
        setContentView(R.layout.connect_activity_connect)

        viewModel = ViewModelProviders.of(this).get(ConnectViewModel::class.java)
        // The granted listener inside checkPermission is what starts both the view model scan and
        // the scan loop.
        checkPermission()

        observeViewModel(viewModel)
        initListener()
        initMenuLayout()
        val handPhone = findViewById<ImageView>(R.id.hand_phone)
        startHandAnimation(handPhone)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending scan-loop and delayed Disable callbacks so they cannot run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        findViewById<WaveView>(R.id.wave_view).start()
        // The recheck happens at most once per time the flag is raised.
        if (needPermissionRecheck) {
            checkPermission()
            needPermissionRecheck = false
        }
    }

    override fun onPause() {
        findViewById<WaveView>(R.id.wave_view).stop()
        super.onPause()
    }

    override fun onStop() {
        // Scanning is stopped whenever the screen leaves the foreground.
        viewModel.stopScanning()

        findViewById<WaveView>(R.id.wave_view).stop()
        super.onStop()
    }

    private fun checkPermission() {
        // On API 31 and above the Bluetooth permission explanation is shown, below that the
        // location one. Cancelling closes the screen.
        RequestPermissionHelper(this)
            .withPermissions(*PermissionUtils.requiredPermissions())
            .withMessageId(
                if (Build.VERSION.SDK_INT >= 31) R.string.permission_bluetooth_tip
                else R.string.permission_location_tip
            )
            .withCancelListener { finish() }
            .withGrantedListener {
                viewModel.startScanning()
                startScanLoop()
            }
            .requestPermissions()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.connect_close).setOnClickListener {
            // Closing is ignored while a connection attempt is in progress.
            if (viewModel.isConnecting()) return@setOnClickListener
            setResult(-100)
            MKRepository.instance.disconnect()
            finish()
        }

        findViewById<ImageView>(R.id.connect_list).setOnClickListener {
            EventTracker.getInstance().onEvent("KEY_CONNECT_LIST")
            viewModel.showDeviceList()
        }

        // Hiding the drawer returns the view model to the scanning state.
        findViewById<MenuDrawerLayout>(R.id.connect_layout).setOnHide {
            viewModel.backToScan()
        }

        findViewById<ImageView>(R.id.connect_success_close).setOnClickListener {
            finish()
        }

        findViewById<AutoResizeTextView>(R.id.connect_disconnect).setOnClickListener {
            val builder = CommonDialog.Builder(this)
            builder.setTitle(R.string.disconnect)
                .setMessage(R.string.confirm_disconnect)
                .setConfirmButton {
                    // After the disconnect is confirmed, the scan loop is restarted; the
                    // scanLoopRunning guard makes this a no-op if a loop is already pending.
                    viewModel.disconnectDevice()
                    startScanLoop()
                }
                .buildCancelButton {}
            builder.build().show()
        }
    }

    private fun initMenuLayout() {
        val header = layoutInflater.inflate(R.layout.connect_menu_header, null, false)
        header.findViewById<AutoResizeTextView>(R.id.connect_menu_header_text).text =
            getString(R.string.ble_select_device)

        header.findViewById<ImageView>(R.id.connect_menu_close).setOnClickListener {
            viewModel.backToScan()
        }
        header.findViewById<ImageView>(R.id.connect_menu_refresh).setOnClickListener {
            // The button turns two full rotations in 1200 ms and is disabled from start to end of
            // the spin, so it cannot be tapped again mid-refresh.
            val animation =
                ObjectAnimator.ofFloat(it, "rotation", 0.0f, 720.0f).apply {
                    duration = 1200
                    interpolator = LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            it.isClickable = true
                            it.isEnabled = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            it.isClickable = false
                            it.isEnabled = false
                        }

                    })
                }
            animation.start()
            // The list is cleared before rescanning, so devices found earlier come back as new
            // rows.
            resetDeviceList()
            viewModel.startScanning()
        }
        findViewById<MenuDrawerLayout>(R.id.connect_layout).setHeaderView(header)
    }

    private fun observeViewModel(viewModel: ConnectViewModel) {
        viewModel.connectState.observe(this, Observer {
            // Each Disable emission posts its own 500 ms callback. Only the first one launches the
            // Bluetooth-enable request, but every one restarts scanning.
            if (it == ConnectState.Disable) {
                handler.postDelayed({
                    if (!autoConnected) {
                        requestEnableBluetooth()
                        autoConnected = true
                    }
                    startScan()
                }, 500)

            }
            when (it) {
                ConnectState.List -> {
                    findViewById<MenuDrawerLayout>(R.id.connect_layout).setRightMenuStatus(true)
                }
                else -> findViewById<MenuDrawerLayout>(R.id.connect_layout).setRightMenuStatus(false)
            }

            // A dropped connection automatically starts a new scan.
            when (it) {
                ConnectState.Disconnected -> viewModel.startScanning()
                else -> {}
            }

            // Connected shows the success layout and hides the drawer. Disable and NotSupport show
            // the error layout with their own text and hide the connect layout. Every other state
            // shows the connect layout and the drawer.
            findViewById<PercentRelativeLayout>(R.id.connect_success_layout).visibility =
                when (it) {
                    ConnectState.Connected -> View.VISIBLE
                    else -> View.GONE
                }

            findViewById<ImageView>(R.id.connect_img).setImageResource(
                when (it) {
                    ConnectState.Connected,
                    ConnectState.Connecting -> R.drawable.image_mascot_wake
                    ConnectState.Fail -> R.drawable.image_mascot_wrong
                    else -> R.drawable.image_mascot_sleep

                })

            findViewById<MenuDrawerLayout>(R.id.connect_layout).visibility =
                when (it) {
                    ConnectState.Connected -> View.GONE
                    else -> View.VISIBLE
                }

            findViewById<PercentRelativeLayout>(R.id.connect_error_layout).visibility =
                when (it) {
                    ConnectState.Disable,
                    ConnectState.NotSupport -> View.VISIBLE
                    else -> View.GONE
                }

            findViewById<FitWidthTextView>(R.id.bluetooth_error_info).setText(
                when (it) {
                    ConnectState.Disable -> R.string.ble_turned_off
                    else -> R.string.ble_not_support
                }
            )

            findViewById<PercentRelativeLayout>(R.id.connect_connect_layout).visibility =
                when (it) {
                    ConnectState.Disable,
                    ConnectState.NotSupport -> View.GONE
                    else -> View.VISIBLE
                }

            // The hand animation plays only in the Scan state and is cancelled and hidden in every
            // other state.
            when (it) {
                ConnectState.Scan -> {
                    showHandPhone()
                }
                else -> {
                    hideHandPhone()
                }
            }

            findViewById<AutoResizeTextView>(R.id.connect_info).setText(
                when (it) {
                    ConnectState.Fail -> R.string.ble_connect_fail
                    ConnectState.Connected -> R.string.ble_connect_success
                    ConnectState.Connecting -> R.string.ble_connecting
                    else -> R.string.empty_string
                })
        })
        viewModel.devicesLiveData.observe(this, Observer {
            // oldSize is read before addAll. For example, with 3 devices held and an emission of 4
            // of which 2 are already present, the set grows to 5 and rows are built only for
            // indices 3 and 4. A null emission clears everything instead.
            val oldSize = devices.size
            if (it != null) {
                devices.addAll(it)
                refreshDeviceMenu(oldSize)
            } else {
                resetDeviceList()
            }
        })

        viewModel.scanTimeoutLiveData.observe(this, Observer {
            // A scan timeout while location services are off prompts the user to enable them.
            if (it && !LocationHelper.isLocationEnabled(this)) {
                showOpenGpsDialog()
            }
        })
    }

    private fun resetDeviceList() {
        devices.clear()
        findViewById<MenuDrawerLayout>(R.id.connect_layout).removeMenuItems(true)
        // With the set just emptied, this passes an empty list of views to the drawer.
        refreshDeviceMenu(0)
    }

    private fun refreshDeviceMenu(oldSize: Int) {
        val list = ArrayList<View>()
        val diff = ArrayList<BleClient>()
        // Only positions at or past oldSize become new rows; earlier rows stay as they are in the
        // drawer.
        devices.forEachIndexed { index, bleDevice ->
            if (index >= oldSize) {
                diff.add(bleDevice)
            }
        }
        diff.forEach {
            val view = createDeviceItemView(it)
            list.add(view)
        }
        findViewById<MenuDrawerLayout>(R.id.connect_layout).setWaitAddViews(list)
    }

    private fun createDeviceItemView(device: BleClient): View {
        val itemView = layoutInflater.inflate(R.layout.connect_menu_item_device, null)
        itemView.findViewById<AutoResizeTextView>(R.id.connect_item_name).text = getDisplayName(device)
        // The RSSI is mapped to a signal fraction, and the first matching range wins, so the
        // shared boundaries go to the stronger band: -60 gives 1, -65 gives 0.8, and -68 gives
        // 0.6. Values above 0 or below -99 give 0.
        itemView.findViewById<SignalView>(R.id.connect_item_signal)
            .setSignalPercent(
                when {
                    -60 <= device.rssi && device.rssi <= 0 -> 1f
                    -65 <= device.rssi && device.rssi <= -60 -> 0.8f
                    -70 <= device.rssi && device.rssi <= -65 -> 0.6f
                    -75 <= device.rssi && device.rssi <= -70 -> 0.4f
                    -99 <= device.rssi && device.rssi <= -75 -> 0.15f
                    else -> 0f
                }
            )
        itemView.setOnClickListener {
            selectDevice(device)
        }
        return itemView
    }

    private fun selectDevice(device: BleClient) {
        viewModel.connectDevice(device)
    }

    /**
     * The first scan starts after 4 s. If no connection is in progress, the connector scans and 3
     * s later the loop re-enters, so a scan starts about every 7 s. While a connection is in
     * progress, the chain ends until something calls startScanLoop again.
     */
    private fun startScanLoop() {
        if (scanLoopRunning) return
        scanLoopRunning = true
        handler.postDelayed(
            {
                if (!viewModel.isConnecting()) {
                    viewModel.connector.startScan()
                    handler.postDelayed(
                        {
                            scanLoopRunning = false
                            startScanLoop()
                        }, 3000
                    )
                } else {
                    scanLoopRunning = false
                }
            }, 4000
        )
    }

    /**
     * A name equal to "Makeblock" or "Makeblock_LE", ignoring case, is shown as "Makeblock".
     * Otherwise those substrings are removed case-sensitively, with the longer one first so that
     * "_LE" is not left behind; for example, "Makeblock_LE123" becomes "123". Any exception, such
     * as from a missing name, falls back to "Makeblock".
     */
    private fun getDisplayName(bleDevice: BleClient): String {
        try {
            val name = bleDevice.name
            return if (name.equals("Makeblock", true) || name.equals(
                    "Makeblock_LE",
                    true
                )
            ) "Makeblock" else name.replace("Makeblock_LE", "")
                .replace("Makeblock", "")
        } catch (ex: Exception) {
            return "Makeblock"
        }

    }

    private fun startHandAnimation(handPhone: ImageView) {
        ScreenUtils.getScreenHeight(this)
        val layoutParams = handPhone.layoutParams
        // Layout params that are not percent-based give 0, which collapses both limits to the same
        // height.
        val percent =
            if (layoutParams is PercentLayoutHelper.PercentLayoutParams) layoutParams.percentLayoutInfo.heightPercent else 0f
        val bottomLimit = ScreenUtils.heightByPercent(1 + percent)
        val topLimit = ScreenUtils.heightByPercent(1 - percent * 0.72f)

        // The loop lasts 3 s. In the first half, progress is cos((2 − v/0.5)π)/2 + 0.5: v=0 gives
        // 1, which is bottomLimit and scale 1.5; v=0.25 gives 0.5; v=0.5 gives 0, which is
        // topLimit and scale 0.72. So the hand rises and shrinks with cosine easing. From 0.5 to
        // about 0.833 the alpha fades from 1 to 0. Alpha then stays at 0 until the next repeat
        // sets it back to 1 at the bottom.
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = 3000
            addUpdateListener {
                val currentValue = it.animatedValue as Float
                if (currentValue <= 0.5f) {
                    val progress =
                        (cos((1 - currentValue / 0.5f + 1) * Math.PI) / 2.0f).toFloat() + 0.5f
                    handPhone.y = (bottomLimit - topLimit) * progress + topLimit
                    handPhone.alpha = 1f
                    handPhone.scaleX = (1.5f - 0.72f) * progress + 0.72f
                    handPhone.scaleY = (1.5f - 0.72f) * progress + 0.72f
                } else if (currentValue <= 0.8333333333333334) {
                    handPhone.alpha = 1.0f - ((currentValue - 0.5f) / 0.33333334f)
                }
            }
        }
    }

    /**
     * Returns true only if some activity handles the enable request and launching it does not
     * throw. Otherwise it returns false and shows nothing.
     */
    private fun requestEnableBluetooth(): Boolean {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        return try {
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun startScan() {
        viewModel.startScanning()
    }

    private fun showHandPhone() {
        findViewById<ImageView>(R.id.hand_phone).visibility = View.VISIBLE
        valueAnimator.start()
    }

    private fun hideHandPhone() {
        valueAnimator.cancel()
        findViewById<ImageView>(R.id.hand_phone).visibility = View.GONE
    }

    /**
     * 提示打开GPS
     */
    private fun showOpenGpsDialog() {
        // Cancelling the dialog closes the connect screen, while confirming opens the system
        // location settings.
        NewCommonDialog.createConfirmWithoutMessage(this) {
            setTitle(resources.getString(R.string.open_location_service_tip))
            setCancelListener { finish() }
            setConfirmListener(resources.getString(R.string.open_location)) {
                LocationHelper.openLocationSettings(
                    this@ConnectActivity
                )
            }
        }.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Scanning restarts whatever the user answered to the Bluetooth-enable prompt.
            REQUEST_ENABLE_BLUETOOTH -> {
                viewModel.startScanning()
            }
            REQUEST_SETTINGS -> {
                // An OK result with an unchanged device name logs success and returns RESULT_OK to
                // the caller. A changed name opens the main activity instead, and the screen
                // finishes in both cases. Any non-OK result just resumes scanning.
                if (resultCode == RESULT_OK) {
                    val deviceName = currentDeviceName
                    if (deviceName == MKRepository.instance.appDeviceName2.value) {
                        EventTracker.getInstance()
                            .onEvent("KEY_CONNECT_SUCCESS")
                        EventTracker.getInstance()
                            .onEvent("KET_CONNECT_DEVICE_" + MKRepository.instance.connectedDeviceName2)
                        setResult(RESULT_OK)
                    } else {
                        ServiceLocator.instance.getService(AppService::class.java).mainActivity(this)
                    }
                    finish()
                } else {
                    viewModel.startScanning()
                }
            }
            // A result for request code 1000 also restarts scanning.
            1000 -> {
                viewModel.startScanning()
            }
        }
    }

    override fun finish() {
        super.finish()
        // The hand animator is cancelled if it is running or started, and then the screen exits
        // with a slide-out-bottom transition and no enter animation.
        if (valueAnimator.isRunning || valueAnimator.isStarted) {
            valueAnimator.cancel()
        }
        overridePendingTransition(
            R.anim.no_animation,
            R.anim.slide_out_bottom
        )
    }
}
