package com.cyvizo.common.mkinstruction.parse

/**
 * 解析宿主接口，定义了解析器分发的基本操作
 */
interface ParserHost {

    /**
     * 删除流水号对应的解析
     */
    fun removeParser(cmdId: Int)

    /**
     * 原始信息
     */
    fun feed(bytes: ByteArray)

    /**
     * 删除未匹配上流水号的解析器
     */
    fun removeListener(parser: (ByteArray, ByteArray, Int) -> Unit)

    /**
     * 设置未匹配上流水号的解析器
     */
    fun addListener(parser: (ByteArray, ByteArray, Int) -> Unit)

    /**
     * 设置流水号对应的解析器
     */
    fun setParser(cmdId: Int, parser: (ByteArray, ByteArray, Int) -> Unit)
}
