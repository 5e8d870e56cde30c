/*
 * An empty view model for the hello screen that holds no state or logic.
 */
package com.cyvizo.codey.ui.hellocodey

import androidx.lifecycle.ViewModel

class HelloCodeyViewModel : ViewModel() {}
