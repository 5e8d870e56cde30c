/*
 * Holds one circular-menu entry with its background, collingTime, label and click callback, and
 * reports itemType as its adapter type.
 */
package com.cyvizo.next.bean

import cc.makeblock.adapter.TypedItem

data class CircleMenuItem(
    val bg: Int,
    val collingTime: Int,
    val text: String = "",
    val itemType: Int = 0,
    val click: () -> Unit,
) : TypedItem {
    override val type: Int
        get() = itemType
}
