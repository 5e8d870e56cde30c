/*
 * Describes one kind of list row: its layout resource, a bind callback that receives the holder,
 * data and position, an init callback that receives only the holder, and an optional click
 * handler.
 */
package cc.makeblock.adapter

class ListItem<ITEM>(
    val layoutResId: Int,
    val bindHolder: (holder: AbstractAdapter.ItemHolder, data: ITEM, position: Int) -> Unit = { _, _, _ -> },
    val initHolder: (holder: AbstractAdapter.ItemHolder) -> Unit = {}
) {

    // Stores a click handler that receives only the item, while itemClick2 stays null.
    constructor(
        layoutResId: Int,
        bindHolder: (holder: AbstractAdapter.ItemHolder, item: ITEM, position: Int) -> Unit = { _, _, _ -> },
        initHolder: (holder: AbstractAdapter.ItemHolder) -> Unit = {},
        itemClick: (item: ITEM) -> Unit = {}
    ) : this(layoutResId, bindHolder, initHolder) {
        this.itemClick = itemClick
    }

    // Stores a click handler that also receives the holder and position, while itemClick stays
    // null.
    constructor(
        layoutResId: Int,
        bindHolder: (holder: AbstractAdapter.ItemHolder, item: ITEM, position: Int) -> Unit = { _, _, _ -> },
        initHolder: (holder: AbstractAdapter.ItemHolder) -> Unit = {},
        itemClick2: (holder: AbstractAdapter.ItemHolder, item: ITEM, position: Int) -> Unit = { _, _, _ -> }
    ) : this(layoutResId, bindHolder, initHolder) {
        this.itemClick2 = itemClick2
    }

    // Both handlers start as null unless a secondary constructor sets one, and being var they can
    // be changed later.
    var itemClick: ((item: ITEM) -> Unit)? = null
    var itemClick2: ((holder: AbstractAdapter.ItemHolder, item: ITEM, position: Int) -> Unit)? =
        null

}
