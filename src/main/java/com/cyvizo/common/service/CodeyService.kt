/*
 * Declares a single call that supplies the main Fragment for Codey.
 */
package com.cyvizo.common.service

import androidx.fragment.app.Fragment

import com.cyvizo.servicelib.ServiceProvider

@ServiceProvider
interface CodeyService {
    fun mainFragment(): Fragment
}
