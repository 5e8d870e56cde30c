/*
 * Contract for a gallery card: image and text resource ids, plus a tap action.
 */
package com.cyvizo.common.ui.main

import android.app.Activity

interface IMainItem {

    val imageRes: Int

    val textRes: Int

    fun performAction(act: Activity)
}
