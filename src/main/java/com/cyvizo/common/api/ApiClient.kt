/*
 * Fetches the newest Android release info from the app's server. Each request runs on a new
 * thread, where Gson parses the reply into the given class. The result, or null on any failure, is
 * posted to the main looper for the callback. getAndroidVersion and getInstance only forward to
 * this object.
 */
package com.cyvizo.common.api

import android.os.Handler
import android.os.Looper
import cc.makeblock.makeblock.base.BaseApp
import com.cyvizo.common.R
import com.cyvizo.common.net.data.AndroidVerInfoData
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL

/**
 * Client of the app's server; its address is the string resource api_server_url.
 */
object ApiClient {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getInstance() = this

    /**
     * Asks for the newest Android release; lang is "cn" or "en".
     */
    fun fetchAndroidVersionInfo(lang: String, callback: ApiCallback<AndroidVerInfoData>) {
        val server = BaseApp.getContext().getString(R.string.api_server_url)
        get("$server/android/version?lang=$lang", AndroidVerInfoData::class.java, callback)
    }

    fun getAndroidVersion(lang: String, callback: ApiCallback<AndroidVerInfoData>) =
        fetchAndroidVersionInfo(lang, callback)

    private fun <T> get(url: String, type: Class<T>, callback: ApiCallback<T>) {
        Thread {
            val result = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Connect and read each time out after 5 seconds, so an unreachable server gives
                // null rather than hanging the thread.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.inputStream.bufferedReader().use { Gson().fromJson(it, type) }
            } catch (e: Exception) {
                // Any exception gives null: a malformed URL, an HTTP error status (the input
                // stream throws) or JSON that does not fit the class.
                null
            }
            mainHandler.post { callback.onResult(result) }
        }.start()
    }
}
