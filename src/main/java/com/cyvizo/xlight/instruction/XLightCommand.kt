/*
 * Turns night light actions into frames that carry a text call for the device's script, such as
 * night_light.turn_on(). buildPacket builds every frame: a fixed 0x28 written with addByte2, an
 * instruction type byte, a two-byte serial from intToBytesLE, and then the encoded call text.
 * Queries go through buildRequestWithSerial, with type 0x01 and one of the TYPE_* constants as
 * serial. Setters go through buildRequest, with type 0x00 and serial 0. Callers get raw bytes from
 * toBytes, while buildPacket stays public and returns the frame itself.
 */
package com.cyvizo.xlight.instruction

import com.cyvizo.common.frame.f3f4.ChecksumF3F4Frame
import com.cyvizo.common.frame.f3f4.StringCodec
import com.cyvizo.common.protocol.convert.ByteConverter

/**
 * 夜灯指令
 */
class XLightCommand {
    companion object{

        private fun buildRequest(invokeMethod: String): ByteArray{
            return buildPacket(0, 0x00, invokeMethod).toBytes()
        }

        private fun buildRequestWithSerial(invokeMethod: String, serialNum: Int): ByteArray{
            return buildPacket(serialNum, 0x01, invokeMethod).toBytes()
        }

        fun buildPacket(serialNum: Int, instructionType: Byte,datas: String):ChecksumF3F4Frame{
            return ChecksumF3F4Frame.build{
                addByte2(0x28)
                addByte(instructionType)
                addBytes(ByteConverter.intToBytesLE(serialNum, 2))
                addBytes(StringCodec.encode(datas))
            }
        }

        //转义反斜杠和双引号,避免破坏脚本中的字符串
        private fun escapeQuoted(value: String): String {
            // Backslashes are doubled before quotes are escaped. In the reverse order the
            // backslash added for each quote would be doubled too, so a"b would become a\\"b
            // instead of a\"b.
            return value.replace("\\", "\\\\").replace("\"", "\\\"")
        }


        /**
         * These values are used only as serial numbers for the query frames below, and
         * getAllStatus and subscribeAllStatus both send 5.
         */
        const val TYPE_BRIGHTNESS = 1
        const val TYPE_RGB = 2
        const val TYPE_WIFI = 3
        const val TYPE_LED_NUM_MODE = 4
        const val TYPE_ALL_STATUS = 5
        const val TYPE_SCRIPT_INDEX = 6


        fun getAllStatus() = buildRequestWithSerial("night_light.get_all_sta()", TYPE_ALL_STATUS)
        fun getBrightness() = buildRequestWithSerial("night_light.get_bri()", TYPE_BRIGHTNESS)
        fun getLedNumMode() = buildRequestWithSerial("night_light.get_led_num_mode()", TYPE_LED_NUM_MODE)
        fun getLedRgb() = buildRequestWithSerial("night_light.get_led_rgb()", TYPE_RGB)
        fun getScriptIndex() = buildRequestWithSerial("night_light.get_script_index()", TYPE_SCRIPT_INDEX)
        fun subscribeAllStatus() = buildRequestWithSerial("subscribe.add_item('night_all',night_light.get_all_sta,[])", TYPE_ALL_STATUS)

        fun setBrightness(value: Int) = buildRequest("night_light.set_brightness($value)")
        fun setColor(color: String) = buildRequest("night_light.set_color('$color')")
        fun setLedPlay(mode: Int, effect: Int) = buildRequest("night_light.set_led_play($mode,$effect)")
        fun setLedRgb(red: Int, green: Int, blue: Int) = buildRequest("night_light.set_led_rgb($red,$green,$blue)")
        fun setLedType(mode: Int) = buildRequest("night_light.set_led_type($mode)")
        fun setScriptIndex(index: Int) = buildRequest("night_light.set_script_index($index)")
        fun turnOff() = buildRequest("night_light.turn_off()")
        fun turnOn() = buildRequest("night_light.turn_on()")

        /**
         * Both values are escaped and wrapped in double quotes, so an SSID of my"net is sent as
         * "my\"net".
         */
        fun connectWifi(ssid: String, password: String) = buildRequest("night_light.wifi.connect(\"${escapeQuoted(ssid)}\",\"${escapeQuoted(password)}\")")
        fun isWifiConnected() = buildRequestWithSerial("night_light.wifi.is_connect()", TYPE_WIFI)

    }
}
