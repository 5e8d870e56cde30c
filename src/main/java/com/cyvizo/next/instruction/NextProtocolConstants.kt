/*
 * Holds fixed protocol values: three two-item command prefixes that share a first value of 35, and
 * seven integer status codes, all reached through the PROTOCOL_CODES companion.
 */
package com.cyvizo.next.instruction

class NextProtocolConstants {
    companion object PROTOCOL_CODES {
        val commandPrefix1 = intArrayOf(35, 1)
        val commandPrefix2 = intArrayOf(35, 2)
        val commandPrefix3 = intArrayOf(35, 3)

        const val statusCodeSixth = 64
        const val statusCodeSeventh = 65
        const val statusCodeFirst = 7
        const val statusCodeSecond = 54
        const val statusCodeThird = 45
        const val statusCodeFourth = 115
        const val statusCodeFifth = 240
    }
}
