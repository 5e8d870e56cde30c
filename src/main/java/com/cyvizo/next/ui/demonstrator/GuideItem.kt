/*
 * Holds the icon and tip text resources for one guide step.
 */
package com.cyvizo.next.ui.demonstrator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GuideItem(
        @DrawableRes val iconId: Int,
        @StringRes val tipResId: Int)
