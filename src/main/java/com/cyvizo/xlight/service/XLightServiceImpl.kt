/*
 * Implements XLightService by returning a new MainFragment on every mainFragment call.
 */
package com.cyvizo.xlight.service

import androidx.fragment.app.Fragment
import com.cyvizo.common.service.XLightService
import com.cyvizo.xlight.ui.main.MainFragment

class XLightServiceImpl:XLightService {
    override fun mainFragment(): Fragment {
        return MainFragment()
    }
}
