package com.cyvizo.common.response

/**
 * cmdId和subType并不是实现声明，而是声明该listener负责监听处理的cmdId和subType
 */
class ResponseListener<T>(val cmdId: Int, val subType: Int = -1, val response: (T) -> Unit)
