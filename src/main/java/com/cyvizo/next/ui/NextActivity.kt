/*
 * Base screen that runs a device-info query every 3 seconds while the activity is started, and
 * stops it on stop, on finish or when a tenth board disconnects. When a tenth board connects, the
 * query loop is restarted and a servo error catcher is attached. The single disposable field is
 * shared by the start path and every stop path. Subclasses route user actions through
 * runWhenReady, use a side drawer that stays locked closed unless it is open, and can return to
 * the motion block list on finish if they were launched with FROM_MOTION_BLOCKS.
 */
package com.cyvizo.next.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.RxBus
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.ui.motionblocklist.MotionBlockListActivity
import com.cyvizo.next.util.ServoErrorCatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class NextActivity : NotifyBluetoothActivity() {

    companion object {

        const val RECEIVER_MENU_OPEN_EVENT = "receiver_menu_open"
        const val FROM_KEY = "key_from"
        const val FROM_UNKNOWN = 0
        const val FROM_MOTION_BLOCKS = 1
    }

    /**
     * Holds the current heartbeat subscription. Each start disposes the old one first, so at most
     * one interval runs at a time.
     */
    private var disposable: Disposable? = null

    /**
     * Stays false for one second after runWhenReady interrupts a running state. Actions requested
     * in that window are dropped, not queued.
     */
    private var actionEnabled = true

    /**
     * Set from the launch intent in onCreate. A value of FROM_MOTION_BLOCKS makes finish reopen
     * the motion block list.
     */
    protected var from = FROM_UNKNOWN

    // Sends a keep-alive instruction every 3 seconds while subscribed.
    @SuppressLint("CheckResult")
    private fun startHeartbeat() {
        // When a subclass returns false, nothing is disposed or started, so any earlier
        // subscription keeps running.
        if (!shouldHeartbeat()) {
            return
        }
        disposable?.dispose()
        // With an initial delay of 0, the first query is sent at once and then at 3000 ms, 6000 ms
        // and so on. Ticks are delivered on the main thread.
        Observable.interval(0, 3000,
          TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(object : Consumer<Disposable> {
              override fun accept(d: Disposable) {
                  // The subscription is captured here because the return value of subscribe is not
                  // kept.
                  disposable = d
              }
          })
          .subscribe(KeepAliveTick)
    }

    private object KeepAliveTick : Consumer<Long> {
        override fun accept(t: Long) {
            NextControlInstruction.queryDeviceInfo()
        }
    }

    private fun handleConnection(isConnected: Boolean) {
        // Only tenth boards react here. Connecting restarts the heartbeat through startErrorWatch,
        // and disconnecting disposes it. Other boards keep whatever heartbeat onStart began.
        if (MKRepository.instance.isTenthBoard()) {
            if (isConnected) {
                startErrorWatch()
            } else {
                stopHeartbeat()
            }
        }
    }

    override fun onConnectionChanged(connected: Boolean, device: String?) {
        super.onConnectionChanged(connected, device)
        handleConnection(connected)
    }

    // While the running flag is set, send the instruction, clear the flag and ignore actions for one second.
    protected fun runWhenReady(action: () -> Unit) {
        val flags = ServoFlags
        // If a run is in progress, the given action is not run at all. The sound plays, the flag
        // clears, and any call within the next 1000 ms also does nothing.
        if (flags.isRunning) {
            NextControlInstruction.playSound()
            flags.isRunning = false
            actionEnabled = false
            window.decorView.postDelayed({
                actionEnabled = true
            }, 1000)
        } else if (actionEnabled) {
            action()
        }
    }

    protected open fun openMotionBlockList() {
        val intent = Intent(this, MotionBlockListActivity::class.java)
        // Together these flags reuse an existing list activity and remove the activities above it,
        // rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    open fun shouldHeartbeat() = true

    open fun startErrorWatch() {
        startHeartbeat()
        ServoErrorCatcher.attach(lifecycle, this)
    }

    open fun stopHeartbeat() {
        disposable?.dispose()
    }

    class NextDrawerListener(private val drawerLayout: DrawerLayout)
        : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

        }

        override fun onDrawerStateChanged(newState: Int) {

        }

        override fun onDrawerOpened(drawerView: View) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            RxBus.send(RECEIVER_MENU_OPEN_EVENT)
        }

        override fun onDrawerClosed(drawerView: View) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    protected fun setupDrawer(drawerLayout: DrawerLayout) {
        // The drawer starts locked closed. onDrawerOpened unlocks it and posts
        // RECEIVER_MENU_OPEN_EVENT, and onDrawerClosed locks it closed again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerLayout.addDrawerListener(NextDrawerListener(drawerLayout))
    }


    override fun finish() {
        super.finish()
        // Disposing here stops the heartbeat even before onStop is reached.
        disposable?.dispose()
        if (from == FROM_MOTION_BLOCKS) {
            openMotionBlockList()
        }
    }

    override fun onBackPressed() {
        // A fragment placed in the content view is removed by back instead of the activity
        // closing. The commit runs asynchronously.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, the value falls back to FROM_UNKNOWN.
        from = intent.getIntExtra(FROM_KEY, FROM_UNKNOWN)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, this means the heartbeat only runs while the activity is started.
        startHeartbeat()
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

}
