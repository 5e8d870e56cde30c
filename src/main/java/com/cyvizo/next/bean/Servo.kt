package com.cyvizo.next.bean

data class Servo(
    var port: Int,
    var address: Int,
    var time: Long
) {
    // A servo is identified by its port and address only.
    override fun equals(other: Any?): Boolean {
        return other is Servo
                && this.port == other.port
                && this.address == other.address
    }

    /**
     * Ignores time, matching equals; port 1, address 5 gives 36.
     */
    override fun hashCode(): Int {
        return port * 31 + address
    }
}
