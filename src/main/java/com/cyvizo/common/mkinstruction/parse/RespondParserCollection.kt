/*
 * Maps command ids to frame handlers and keeps (command id, sub-type) handlers in a list.
 * registerParser replaces any earlier handler for the same id. Sub-parsers may repeat, and lookups
 * take the earliest match.
 */
package com.cyvizo.common.mkinstruction.parse

import android.util.SparseArray

/**
 * 逻辑Parser 与 parser之间的对应
 */
class RespondParserCollection {

    private val parsersById = SparseArray<(ByteArray, ByteArray, Int) -> Unit>()
    private val subParsers = ArrayList<SubParser>()

    /**
     * 注册解析
     */
    fun registerParser(cmdId: Int, parser: (ByteArray, ByteArray, Int) -> Unit) {
        parsersById.put(cmdId, parser)
    }

    /**
     * 注册二级指令解析
     */
    fun registerSubParser(cmdId: Int, subType: Int, parser: (ByteArray, Int) -> Unit) {
        subParsers.add(SubParser(cmdId, subType, parser))
    }

    /**
     * 获取解析
     */
    fun getParser(cmdId: Int): (ByteArray, ByteArray, Int) -> Unit {
        // SparseArray returns null for unknown ids, so call this only after hasParser is true, as
        // ResponseDispatcher does.
        return parsersById[cmdId]
    }

    /**
     * 获取子解析，若不存在，返回打印提示并返回 -100 的解析
     */
    fun getSubParser(cmdId: Int, subType: Int): ((ByteArray, Int) -> Any?) {
        val subParser = subParsers.firstOrNull { it.cmdId == cmdId && it.subType == subType }
        // The fallback prints a notice and returns -100, so callers always get a callable.
        return subParser?.parser ?: { _, _ ->
            println("解析的parser不存在")
            -100
        }
    }

    /**
     * 是否存在
     */
    fun hasParser(cmdId: Int): Boolean {
        return parsersById[cmdId] != null
    }

    /**
     * 是否存在子解析器
     */
    fun hasSubParser(cmdId: Int, subType: Int): Boolean {
        // Membership uses SubParser.equals, which compares only cmdId and subType, so the handler
        // is ignored.
        return subParsers.contains(SubParser(cmdId, subType))
    }

    /**
     * 删除解析器
     */
    fun removeParser(cmdId: Int) {
        parsersById.delete(cmdId)
    }

    inner class SubParser(
        val cmdId: Int,
        val subType: Int,
        val parser: ((ByteArray, Int) -> Any?)? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as SubParser
            return cmdId == other.cmdId && subType == other.subType
        }
    }
}
