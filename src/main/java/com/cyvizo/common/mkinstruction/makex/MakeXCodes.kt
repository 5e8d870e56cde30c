/*
 * Holds compile-time Int constants whose names repeat their values, in three groups: 1 to 5, 17
 * and 18, and 33 to 40.
 */
package com.cyvizo.common.mkinstruction.makex

class MakeXCodes {
    companion object {
        const val CODE_1: Int = 1
        const val CODE_2: Int = 2
        const val CODE_3: Int = 3
        const val CODE_4: Int = 4
        const val CODE_5: Int = 5

        const val CODE_17: Int = 17
        const val CODE_18: Int = 18

        const val CODE_33: Int = 33
        const val CODE_34: Int = 34
        const val CODE_35: Int = 35
        const val CODE_36: Int = 36
        const val CODE_37: Int = 37
        const val CODE_38: Int = 38
        const val CODE_39: Int = 39
        const val CODE_40: Int = 40
    }
}
