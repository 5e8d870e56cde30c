/*
 * Wraps a mutable data value together with the view type it reports through TypedItem.
 */
package cc.makeblock.adapter

class DataItem<ITEM>(
    var data: ITEM,
    private val viewType: Int
) : TypedItem {
    override val type: Int
        get() = viewType
}
