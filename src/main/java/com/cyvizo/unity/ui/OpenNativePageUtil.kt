/*
 * Static helpers, callable from Java, that look up NextService through ServiceLocator on each call
 * and ask it to open a native page from a NextBuildActivity.
 */
package com.cyvizo.unity.ui

import com.cyvizo.common.service.NextService
import com.cyvizo.servicelib.ServiceLocator
import com.cyvizo.unity.ui.next.NextBuildActivity

class OpenNativePageUtil {
    companion object {

        @JvmStatic
        fun openNextAdjustingPage(act: NextBuildActivity, robotType: Int, rootFrom: Int) {
            // The third argument is always 0 here; if no NextService is registered, the call lands
            // on the locator's proxy and only logs.
            ServiceLocator.getService(NextService::class.java).adjustingActivity(
                act,
                robotType,
                0,
                rootFrom
            )
        }

        @JvmStatic
        fun openNextUploadCodePage(act: NextBuildActivity) {
            ServiceLocator.getService(NextService::class.java).unityOpenUploadCodeActivity(act)
        }
    }
}
