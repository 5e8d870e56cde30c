package com.cyvizo.common.util

import android.content.Context
import android.graphics.PointF
import cc.makeblock.makeblock.base.BaseApp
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

    /** Keeps the last path drawn for Draw & Run, as JSON, in the app's preferences. */
    @JvmStatic
    fun savePoints(points: List<PointF>) {
        BaseApp.getContext().getSharedPreferences("makeblock_preferences", Context.MODE_PRIVATE).edit()
            .putString("draw_path_points", toJson(points)).apply()
    }
}
