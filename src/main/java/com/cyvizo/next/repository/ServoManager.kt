/*
 * Tracks servos reported through ResponseManager, identified by port and address, and stamps each
 * report with the current time. A repeating timer drops servos that have been silent for two
 * seconds or more. When the list is non-empty, it passes the current, new and expired lists to
 * every listener and then clears the new and expired lists. Receiving starts on first access to
 * the object. The receiving flag keeps repeated stop or restart calls from disposing or
 * registering twice.
 */
package com.cyvizo.next.repository

import android.annotation.SuppressLint
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.bean.Servo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object ServoManager {
    private val servoList: ArrayList<Servo>
    private val newServos: ArrayList<Servo>
    private val expiredServos: ArrayList<Servo>
    private var disposable: Disposable? = null
    private val listeners: ArrayList<ServoListListener>

    private var receiving: Boolean = false
    /**
     * An unseen (port, address) pair goes into both servoList and newServos; a known pair only has
     * its time refreshed, so duplicates are never stored.
     */
    private val receiveServoData: (Int, Int) -> Unit = { port, address ->
        val servo = Servo(port, address, System.currentTimeMillis())
        val savedServo = servoList.find { it.port == servo.port && it.address == servo.address }
        if (savedServo == null) {
            servoList.add(servo)
            newServos.add(servo)
        } else {
            savedServo.time = servo.time
        }
    }

    fun getServoList(): ArrayList<Servo> {
        return servoList
    }

    fun getServoCount(): Int {
        return servoList.size
    }

    private fun removeServo(servo: Servo) {
        servoList.remove(servo)
        expiredServos.add(servo)
        // Servos on the same port shift down one address
        for (s in servoList) {
            if (s.port == servo.port) {
                s.address--
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun startPolling() {
        // The first tick comes after 500 ms and later ticks every 2000 ms; observeOn moves list
        // edits and listener calls to the main thread.
        Observable.interval(500, 2000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The subscription is kept so that stopReceiving can dispose it.
                disposable = it
            }
            .subscribe {
                val now = System.currentTimeMillis()
                if (!servoList.isEmpty()) {
                    // An explicit iterator lets servos be removed during traversal without a
                    // ConcurrentModificationException.
                    val it = servoList.iterator()
                    while (it.hasNext()) {
                        val servo = it.next()
                        // Servos not heard from for two seconds are dropped
                        if (now - servo.time >= 2000) {
                            it.remove()
                            expiredServos.add(servo)
                        }
                    }
                    // Listeners get the live lists, which are cleared right after, so a listener
                    // must copy newServos or expiredServos to keep them.
                    for (l in listeners) {
                        l.onServoListChanged(servoList, newServos, expiredServos)
                    }
                    newServos.clear()
                    expiredServos.clear()
                }
            }
    }

    init {
        servoList = ArrayList(24)
        newServos = ArrayList(24)
        expiredServos = ArrayList(24)
        listeners = ArrayList()

        ResponseManager.setServoManageListener(receiveServoData)
        startPolling()
        receiving = true
    }

    fun stopReceiving() {
        if (receiving) {
            disposable?.dispose()
            ResponseManager.removeServoManageListener()
            receiving = false
        }
    }

    /**
     * Re-registers the callback and starts a new timer subscription, replacing the reference to
     * the disposed one.
     */
    fun restartReceiving() {
        if (!receiving) {
            ResponseManager.setServoManageListener(receiveServoData)
            startPolling()
            receiving = true
        }
    }

    fun addListener(listener: ServoListListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ServoListListener) {
        listeners.remove(listener)
    }
}
