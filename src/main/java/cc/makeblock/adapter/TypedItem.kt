/*
 * Gives list items an integer view type, as DataItem does with its stored value.
 */
package cc.makeblock.adapter

interface TypedItem {
    val type: Int
}
