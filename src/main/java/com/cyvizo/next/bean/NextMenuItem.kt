/*
 * Pairs a string-resource title with a click action that receives the Activity.
 */
package com.cyvizo.next.bean

import android.app.Activity
import androidx.annotation.StringRes

data class NextMenuItem(
    @StringRes val title: Int,
    val onClick: (activity: Activity) -> Unit
)
