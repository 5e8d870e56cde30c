package com.cyvizo.common.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON of the app's beans (saved projects, widgets, settings), through Gson.
 */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
