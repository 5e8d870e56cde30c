/*
 * Property delegate that stores one value under the key name in the "makeblock_preferences" file.
 * The storage type is chosen at runtime from defaultValue on reads and from the new value on
 * writes. Only Int, Long, Float, String and Boolean are supported, and any other type throws
 * IllegalArgumentException.
 */
package com.cyvizo.log.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharePreference<T>(
    context: Context,
    private val name: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {
    /**
     * Lazy, so the file is opened on the first read or write, not at construction.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("makeblock_preferences", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(name: String, defaultValue: T): T {
        with(prefs) {
            // Dispatch is on defaultValue, so a null default matches no branch and throws even
            // when T is a nullable String.
            val res: Any? = when (defaultValue) {
                is Int -> getInt(name, defaultValue)
                is Long -> getLong(name, defaultValue)
                is Float -> getFloat(name, defaultValue)
                is String -> getString(name, defaultValue)
                is Boolean -> getBoolean(name, defaultValue)
                else -> throw IllegalArgumentException("This type can not be saved into preferences")
            }
            return res as T
        }
    }

    /**
     * apply writes the change asynchronously, so a read straight after a set still sees the new
     * value in memory.
     */
    private fun writeValue(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Float -> putFloat(name, value)
            is String -> putString(name, value)
            is Boolean -> putBoolean(name, value)
            else -> throw IllegalArgumentException("This type can not be saved into preferences")
        }.apply()
    }

    /**
     * The key is the constructor's name, not the delegated property's name, and thisRef is
     * ignored.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(name, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(name, value)
    }
}
