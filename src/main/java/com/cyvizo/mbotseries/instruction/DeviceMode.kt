/*
 * Gives each device mode a byte and maps form strings to modes; form "2" and "3" don't follow the
 * byte order, and unknown text yields Bluetooth.
 */
package com.cyvizo.mbotseries.instruction

enum class DeviceMode(val value: Byte) {
    Bluetooth(0),
    AvoidObstacle(0x1),
    SelfBalancing(0x2),
    Infrared(0x3),
    LinePatrol(0x4);

    companion object {
        fun fromForm(form: String) =
                when (form) {
                    "0" -> Bluetooth
                    "1" -> AvoidObstacle
                    "2" -> LinePatrol
                    "3" -> SelfBalancing
                    else -> Bluetooth
                }
    }
}
