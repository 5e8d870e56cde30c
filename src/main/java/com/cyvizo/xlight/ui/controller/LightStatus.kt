/*
 * Snapshot of a light's reported state: power, mode, effect, color, brightness, connection status
 * and error code.
 */
package com.cyvizo.xlight.ui.controller

data class LightStatus constructor(
    val power: Int,
    val light: Int,
    val type: Int,
    val mode: Int,
    val effect: Int,
    val color: IntArray,
    var brightness: Int,

    /*
    * 蓝牙连接状态
    * */
    val con: String,
    /*
    * 错误码
    * */
    val code: Int
)
