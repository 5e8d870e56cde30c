/*
 * Implements the module startup hook with an empty body, so initialisation does nothing.
 */
package com.cyvizo.unity

import android.content.Context

import com.cyvizo.servicelib.ModuleInitializer

class UnityApplicationLike : ModuleInitializer {

    override fun onInit(context: Context) {

    }
}
