/*
 * Connects a FrameParser to command handlers. init installs a ResponseListener on it, so frames
 * arriving through feed are routed by cmdId. A registered handler gets the frame alone; otherwise
 * every listener gets it, in the order added.
 */
package com.cyvizo.common.mkinstruction.parse

/**
 * 响应分发器：把 [FrameParser] 还原出的帧数据分发到对应的命令解析器。
 *
 * @param responseParser 帧解析器，构造时接入内部回调，帧就绪后先查 [parsers]，未命中则广播给 [listeners]。
 */
class ResponseDispatcher(private val responseParser: FrameParser) : ParserHost {

    private val parsers = RespondParserCollection()
    private val listeners = ArrayList<(ByteArray, ByteArray, Int) -> Unit>()

    init {
        responseParser.setCallback(object : ResponseListener {
            override fun onResponse(cmdId: Int, dataIndex: Int, byteArray: ByteArray, dataArray: ByteArray) {
                if (parsers.hasParser(cmdId)) {
                    // Argument order changes here, from (cmdId, dataIndex, byteArray, dataArray)
                    // to (byteArray, dataArray, dataIndex).
                    parsers.getParser(cmdId)(byteArray, dataArray, dataIndex)
                } else {
                    broadcast(dataIndex, byteArray, dataArray)
                }
            }
        })
    }

    private fun broadcast(dataIndex: Int, byteArray: ByteArray, dataArray: ByteArray) {
        for (listener in listeners) listener(byteArray, dataArray, dataIndex)
    }

    /**
     * 删除流水号对应的解析
     */
    override fun removeParser(cmdId: Int) {
        parsers.removeParser(cmdId)
    }

    /**
     * 原始信息
     */
    override fun feed(bytes: ByteArray) {
        responseParser.feed(bytes)
    }

    /**
     * 删除未匹配上流水号的解析器
     */
    override fun removeListener(parser: (ByteArray, ByteArray, Int) -> Unit) {
        // Lambdas compare by reference, so removal works only with the same instance that was
        // added.
        listeners.remove(parser)
    }

    /**
     * 设置未匹配上流水号的解析器
     */
    override fun addListener(parser: (ByteArray, ByteArray, Int) -> Unit) {
        listeners.add(parser)
    }

    /**
     * 设置流水号对应的解析器
     */
    override fun setParser(cmdId: Int, parser: (ByteArray, ByteArray, Int) -> Unit) {
        parsers.registerParser(cmdId, parser)
    }
}
