/*
 * Routes parsed results to every listener whose cmdId and subType both equal the dispatched pair.
 * It also forwards port and address notices to one replaceable servo callback. A listener stays
 * registered until unregister is called, or until its Lifecycle reaches ON_DESTROY when it was
 * added through registerWithLifecycle.
 */
package com.cyvizo.common.response

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 负责固件返回数据的分发监听管理
 */
object ResponseManager {
    private val listeners: ArrayList<ResponseListener<*>> = ArrayList()

    /**
     * Starts as a no-op and is reset to one by removeServoManageListener, so notifyServoManage can
     * always call it.
     */
    private var servoManageListener: (port: Int, address: Int) -> Unit = { port: Int, address: Int ->
    }

    fun <T> register(response: ResponseListener<T>) {
        listeners.add(response)
    }

    fun <T> registerWithLifecycle(response: ResponseListener<T>, lifeCycle: Lifecycle) {
        listeners.add(response)
        destroyRemove(lifeCycle, response)
    }

    // Removes the listener once the lifecycle is destroyed
    private fun <T> destroyRemove(lifeCycle: Lifecycle, response: ResponseListener<T>) {
        lifeCycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                listeners.remove(response)
            }
        })
    }

    fun <T> unregister(response: ResponseListener<T>) {
        listeners.remove(response)
    }

    fun removeServoManageListener() {
        servoManageListener = { _: Int, _: Int -> }
    }

    fun dispatch(cmdId: Int, data: Any, subType: Int = -1) {
        // Loops over a copy, so a callback that registers or unregisters does not disturb the
        // loop. The default subType of -1 matches listeners built without one.
        listeners.toList().forEach {
            if (it.cmdId == cmdId && it.subType == subType) {
                (it as ResponseListener<Any>).response(data)
            }
        }
    }

    fun notifyServoManage(port: Int, address: Int) {
        servoManageListener(port, address)
    }

    fun setServoManageListener(servoManageListener: (port: Int, address: Int) -> Unit) {
        this.servoManageListener = servoManageListener
    }
}
