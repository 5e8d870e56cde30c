package com.cyvizo.mbotseries.ui

import androidx.databinding.BaseObservable

abstract class ControlModel : BaseObservable() {
    /**
     * No-op by default, so subclasses override it only when they keep state.
     */
    open fun reset() {

    }

    /**
     * Called when the screen closes; no-op by default.
     */
    open fun release() {

    }
}
