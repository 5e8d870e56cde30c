/*
 * Ties a permission string to its name and tip string resource ids.
 */
package cc.makeblock.makeblock.scene.privacy

data class PrivacyItem(
    val permission:String,
    val name:Int,
    val tip:Int
)
