/*
 * Sends instruction bytes over BLE. sendQuery serializes the fixed query frame and hands it to
 * dispatch. dispatch wraps the bytes in a BleData with the inherited serviceUuid and notifyUuid,
 * calls send, and then gives the same bytes to the listener if one was set.
 */
package com.cyvizo.common.instruction

import com.cyvizo.ble.BleData
import com.cyvizo.ble.BleUuids

abstract class BaseInstruction : BleUuids() {

    private var listener: InstructionListener? = null
    /**
     * 打印调用者的方法名
     */
    private fun logCaller(){
        val caller = Throwable().stackTrace[2]
        println("invoke instruction = ${caller.methodName}")
    }

    /**
     * 发送查询指令
     */
    fun sendQuery() {
        dispatch(InstructionBuilder.createQueryInstruction().toBytes())
    }

    /**
     * 数据分发
     */
    protected fun dispatch(data: ByteArray) {
        send(BleData(serviceUuid, notifyUuid, data))
        listener?.onData(data)
    }

    /**
     * 设置回调监听
     */
    fun setListener(listener: InstructionListener) {
        this.listener = listener
    }
}
