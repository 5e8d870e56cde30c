/*
 * Holds a drawable, a string resource and a click action that runs on an Activity.
 */
package cc.makeblock.makeblock.scene.main

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainItem(
    @DrawableRes val image: Int,
    @StringRes val text: Int,
    val clickListener: Activity.() -> Unit
)
