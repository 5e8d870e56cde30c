/*
 * Data-class IMainItem that exposes its image and text ids directly and passes performAction on to
 * the stored listener lambda.
 */
package com.cyvizo.common.ui.main

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainItem(
        @DrawableRes val image: Int,
        @StringRes val text: Int,
        val listener: (Activity) -> Unit): IMainItem {

    override val imageRes: Int
        get() = image

    override val textRes: Int
        get() = text

    override fun performAction(act: Activity) {
        listener.invoke(act)
    }
}
