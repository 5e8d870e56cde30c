/*
 * Declares the single startup hook each module implements, receiving a Context to initialise
 * itself.
 */
package com.cyvizo.servicelib

import android.content.Context

interface ModuleInitializer {

    fun onInit(context: Context)
}
