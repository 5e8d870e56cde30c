package com.cyvizo.common.mkinstruction.parse

/**
 * 第二层回调，接收解析出的帧
 */
interface ResponseListener {

    /**
     * 收到响应
     */
    fun onResponse(cmdId: Int, dataIndex: Int, byteArray: ByteArray, dataArray: ByteArray)
}
