/*
 * Gives the app one entry point per night light action. Each method builds the bytes with
 * XLightCommand, passes them to dispatch (inherited from BaseInstruction) and returns whatever
 * dispatch returns. The query and subscribe methods send serial-tagged frames, and the rest send
 * frames with serial 0.
 */
package com.cyvizo.xlight.instruction

import com.cyvizo.common.instruction.BaseInstruction

object XLightSender : BaseInstruction() {

    fun requestAllStatus() = dispatch(XLightCommand.getAllStatus())

    fun subscribeAllStatus()= dispatch(XLightCommand.subscribeAllStatus())

    fun setBrightness(value: Int) = dispatch(XLightCommand.setBrightness(value))

    fun setColor(color: String) = dispatch(XLightCommand.setColor(color))

    fun setLedPlay(mode: Int, effect: Int) = dispatch(XLightCommand.setLedPlay(mode, effect))

    fun setLedRgb(red: Int, green: Int, blue: Int) = dispatch(XLightCommand.setLedRgb(red, green, blue))

    fun setLedType(mode: Int) = dispatch(XLightCommand.setLedType(mode))

    fun setScriptIndex(index: Int) = dispatch(XLightCommand.setScriptIndex(index))

    fun turnOff() = dispatch(XLightCommand.turnOff())

    fun turnOn() = dispatch(XLightCommand.turnOn())

    fun connectWifi(ssid: String, password: String) =
        dispatch(XLightCommand.connectWifi(ssid, password))

    fun queryWifiConnected() = dispatch(XLightCommand.isWifiConnected())

}
