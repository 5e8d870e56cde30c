/*
 * Reports network availability to a callback for as long as an activity lives, where true means no
 * network is available. The callback runs once at construction and again after connectivity or
 * Wi-Fi broadcasts. A broadcast only pushes a tick into an Rx stream sampled once per second on
 * the main thread, and the consumer then re-queries NetworkUtils instead of reading the broadcast.
 * On ON_DESTROY the receiver is unregistered and the subscription disposed.
 */
package cc.makeblock.makeblock.engine.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class NetWorkStateListener(act: AppCompatActivity, listener: (Boolean) -> Unit) {

    private lateinit var emitter: ObservableEmitter<Int>

    init {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)

        listener(!NetworkUtils.isNetworkAvailable(act))
        // Subscribing here runs the create block at once, so emitter is set before the receiver is
        // registered below. Registering first could let onReceive touch the uninitialized
        // lateinit.
        val disposable = Observable.create(ObservableOnSubscribe<Int> {
            emitter = it
        }).sample(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(listener, act))


        class NetWorkReceive : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent?) {
                emitter.onNext(0)
            }
        }

        val rece = NetWorkReceive()

        act.registerReceiver(rece, filter)

        act.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {

                act.unregisterReceiver(rece)
                disposable.dispose()
            }

        })
    }

    private class StateConsumer constructor(private val listener: (Boolean) -> Unit, private val act: AppCompatActivity) :
        Consumer<Int> {
        @Throws(Exception::class)
        override fun accept(integer: Int) {
            listener(!NetworkUtils.isNetworkAvailable(act))
        }
    }
}
