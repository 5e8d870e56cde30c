package com.cyvizo.common.bean

import androidx.databinding.BaseObservable

/**
 * Observable text of a menu header or menu item; setting it rebinds the views that show it.
 */
class TextViewModel(text: String) : BaseObservable() {
    var text: String = text
        set(value) {
            field = value
            notifyChange()
        }
}
