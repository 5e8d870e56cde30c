/*
 * Holds the parsers that turn a byte array and a start offset into a result, looked up either by
 * command id alone or by command id plus sub type. The two kinds are kept in separate stores, each
 * with its own register, get and has method.
 */
package com.cyvizo.common.response

import android.util.SparseArray

/**
 * parser的管理类
 */
class RespondParserCollection {
    /**
     * Sub parsers are only appended, never replaced. A second registration for the same pair stays
     * in the list, but getSubParser returns the first one.
     */
    private val subParsers: ArrayList<SubParser> = ArrayList()

    /**
     * 如果是子cmd的parser，则这里parserList不会增加
     */
    private val parserList: SparseArray<(data: ByteArray, offset: Int) -> Any> = SparseArray()

    /**
     * put replaces any parser already stored under the same cmdId, so the last registration wins.
     */
    fun registerParser(cmdId: Int, parser: (data: ByteArray, offset: Int) -> Any) {
        parserList.put(cmdId, parser)
    }

    fun registerSubParser(cmdId: Int, subType: Int, parser: (data: ByteArray, offset: Int) -> Any) {
        subParsers.add(SubParser(cmdId, subType, parser))
    }

    fun getParser(cmdId: Int): (data: ByteArray, offset: Int) -> Any {
        return parserList.get(cmdId)
    }

    fun getSubParser(cmdId: Int, subType: Int): (data: ByteArray, offset: Int) -> Any {
        // When no pair matches, this returns a parser that prints a message and returns -100
        // instead of throwing.
        return subParsers.firstOrNull { it.cmdId == cmdId && it.subType == subType }?.parser
                ?: { _: ByteArray, _: Int ->
                    println("解析的parser不存在")
                    -100
                }
    }

    fun hasParser(cmdId: Int): Boolean {
        return parserList[cmdId] != null
    }

    fun hasSubParser(cmdId: Int, subType: Int): Boolean {
        // The probe has no parser; contains still finds a match because equals compares only cmdId
        // and subType.
        return subParsers.contains(SubParser(cmdId, subType))
    }

    inner class SubParser(val cmdId: Int, val subType: Int, val parser: ((data: ByteArray, offset: Int) -> Any)? = null) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                if (javaClass != other?.javaClass) {
                    false
                } else {
                    other as SubParser
                    this.cmdId == other.cmdId && this.subType == other.subType
                }
            }
        }
    }
}
