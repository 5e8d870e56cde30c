/*
 * Wraps WifiManager and LocationManager queries and turns Wi-Fi state broadcasts into an Rx
 * Observable. Each subscription to observeWifiState registers its own receiver, which emits the
 * WifiManager state constant from each broadcast. Disposing that subscription unregisters the
 * receiver on the main thread, and a disposal on another thread is posted there.
 */
package cc.makeblock.makeblock.engine.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresPermission
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action

class WifiUtil {
    companion object {
        @RequiresPermission("android.permission.ACCESS_WIFI_STATE")
        fun getWifiInfo(context: Context): WifiInfo? {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.connectionInfo
        }


        fun isLocationEnabled(
            context: Context
        ): Boolean {

            val lm =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled =
                lm.isProviderEnabled("network")
            return gpsEnabled || networkEnabled

        }

        @RequiresPermission("android.permission.ACCESS_WIFI_STATE")
        fun observeWifiState(context: Context): Observable<Int> {
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            // The observable is cold: nothing is registered until a subscription starts, and each
            // subscriber gets a separate receiver.
            return Observable.create(WifiStateEmitter(context, intentFilter))
        }


        private class WifiStateEmitter(
            private val context: Context,
            private val filter: IntentFilter
        ) : ObservableOnSubscribe<Int> {

            override fun subscribe(emitter: ObservableEmitter<Int>) {

                val receiver = createWifiStateChangeReceiver(emitter)
                context.registerReceiver(receiver, filter)
                // This ties unregistration to disposal of this subscription. unregisterReceiver
                // catches the exception for a receiver already removed elsewhere, so that case
                // only produces a log line.
                emitter.setDisposable(buildDisposable(Action { unregisterReceiver(context, receiver) }))


            }
        }

        private fun createWifiStateChangeReceiver(emitter: ObservableEmitter<Int>): BroadcastReceiver {
            return object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A broadcast without the extra yields WIFI_STATE_UNKNOWN rather than 0.
                    val wifiState = intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_UNKNOWN
                    )
                    emitter.onNext(wifiState)
                }
            }
        }

        /**
         * Disposables.fromAction runs the action only once, on the first dispose call.
         */
        private fun buildDisposable(action: Action): Disposable {
            val disposable = Disposables.fromAction(MainThreadAction(action))
            return disposable
        }

        // Runs the action on the main thread, scheduling it there when called from another thread
        private class MainThreadAction(private val action: Action) : Action {
            override fun run() {
                // Comparing loopers tells whether disposal is already running on the main thread.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    action.run()
                } else {
                    // A fresh worker is created for each disposal and is disposed once the action
                    // has run. Exceptions are logged here instead of reaching the scheduler.
                    val worker = AndroidSchedulers.mainThread().createWorker()
                    worker.schedule {
                        try {
                            action.run()
                        } catch (exception: Exception) {
                            logError("Could not unregister receiver in UI Thread", exception)
                        }

                        worker.dispose()
                    }
                }
            }
        }

        private fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
            try {
                context.unregisterReceiver(receiver)
            } catch (exception: Exception) {
                logError("receiver was already unregistered", exception)
            }

        }

        private fun logError(message: String, exception: Exception) {
            Log.e("wifi", message, exception)
        }
    }
}
