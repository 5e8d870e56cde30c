/*
 * Supplies a new MainFragment each time the main fragment is requested.
 */
package com.cyvizo.codey.service

import androidx.fragment.app.Fragment
import com.cyvizo.codey.ui.main.MainFragment
import com.cyvizo.common.service.CodeyService

class CodeyServiceImpl : CodeyService {
    override fun mainFragment(): Fragment {
        return MainFragment()
    }
}
