/*
 * A mutable, Serializable record of a joystick's port, address and status, where isActive defaults
 * to true.
 */
package com.cyvizo.next.bean

import java.io.Serializable

data class NextJoyStickSetting(
    var port: Int,
    var address: Int,
    var status: Int,
    var isActive: Boolean = true
) : Serializable
