package com.cyvizo.next.bean

data class NextServoValue(
    var port: Int,
    var address: Int,
    var angle: Short = 0,
    var isActive: Boolean = true,
    var speed: Int = 30
) {
    // A servo value is identified by its port and address only.
    override fun equals(other: Any?): Boolean {
        return other is NextServoValue
                && this.port == other.port
                && this.address == other.address
    }

    /**
     * Uses only the fields equals compares, keeping hashing consistent; port 2, address 3 gives
     * 65.
     */
    override fun hashCode(): Int {
        return port * 31 + address
    }
}
