/*
 * Keeps one process-wide ResponseDispatcher over a LengthPrefixedParser. send logs the bytes as
 * comma-separated hex and feeds them to that dispatcher, whose registered handlers, such as
 * ControllerViewModel's, then receive them.
 */
package com.cyvizo.xlight.instruction

import com.cyvizo.common.frame.f3f4.LengthPrefixedParser
import com.cyvizo.common.mkinstruction.parse.ResponseDispatcher
import com.cyvizo.common.protocol.convert.ByteConverter

object XLightSession {

    private val parser = ResponseDispatcher(LengthPrefixedParser(4, 8, 1))

    fun getParser() = parser

    fun send(datas: ByteArray) {
        println("toHexString = ${ByteConverter.toHexString(datas, ",")}")
        parser.feed(datas)
    }

}
