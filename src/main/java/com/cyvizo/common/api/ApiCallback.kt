package com.cyvizo.common.api

/**
 * Receives a server reply on the main thread; null when the request failed.
 */
fun interface ApiCallback<T> {
    fun onResult(data: T?)
}
