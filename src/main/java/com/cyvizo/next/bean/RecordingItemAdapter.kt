/*
 * Wraps any data value as a TypedItem whose type is the viewType fixed at construction, and can
 * carry an OfficialRecordingIem when isOfficial is set.
 */
package com.cyvizo.next.bean

import cc.makeblock.adapter.TypedItem

class RecordingItemAdapter<ITEM>(
    var data: ITEM,
    private val viewType: Int,
    val isOfficial: Boolean = false,
    val officialData: OfficialRecordingIem? = null
) : TypedItem {
    override val type: Int
        get() = viewType
}
