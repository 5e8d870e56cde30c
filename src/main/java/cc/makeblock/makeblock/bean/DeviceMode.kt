/*
 * Device operating modes, each paired with a byte value.
 */
package cc.makeblock.makeblock.bean

enum class DeviceMode(val value: Byte) {
    Bluetooth(0),
    AvoidObstacle(1),
    SelfBalancing(2),
    Infrared(3),
    LinePatrol(0X04);

    companion object {
        /**
         * Maps a digit string to a mode and falls back to Bluetooth. "2" gives LinePatrol (value
         * 4) and "3" gives SelfBalancing (value 2), while no input yields Infrared.
         */
        fun getDeviceMode(form: String): DeviceMode {
            return when (form) {
                "0" -> {
                    DeviceMode.Bluetooth
                }
                "1" -> {
                    DeviceMode.AvoidObstacle
                }
                "2" -> {
                    DeviceMode.LinePatrol
                }
                "3" -> {
                    DeviceMode.SelfBalancing
                }
                else -> DeviceMode.Bluetooth
            }
        }
    }


}
