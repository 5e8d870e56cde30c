/*
 * Mirrors each change of the connected device name into app state. While connected, the name goes
 * to appDeviceName2 and the engine. Every change clears the index pool, even when not connected.
 */
package com.cyvizo.common

import androidx.lifecycle.Observer
import cc.makeblock.makeblock.engine.utils.EngineUtils
import com.cyvizo.common.instruction.IndexPool
import com.cyvizo.common.repository.MKRepository

object ChangeObserver : Observer<String> {

    override fun onChanged(deviceName: String?) {
        val repository = MKRepository.instance
        if (repository.isConnected) {
            repository.appDeviceName2.value = deviceName //刷新状态
            EngineUtils.setDeviceName(deviceName)
        }
        IndexPool.instance.clear() //clear index
    }
}
