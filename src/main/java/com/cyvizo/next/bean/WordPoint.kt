/*
 * Immutable value for a point on an indexed path: percent, length, coordinates, type, and an
 * interval that defaults to 100.
 */
package com.cyvizo.next.bean

data class WordPoint(val pathIndex: Int,
                     val percent: Float,
                     val length: Float,
                     val x: Float,
                     val y: Float,
                     val type: Int,
                     val intervalTime: Long = 100)
