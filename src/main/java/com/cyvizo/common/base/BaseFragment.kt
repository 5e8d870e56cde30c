package com.cyvizo.common.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments.
 */
abstract class BaseFragment : Fragment()
