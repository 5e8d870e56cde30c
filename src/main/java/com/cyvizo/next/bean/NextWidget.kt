package com.cyvizo.next.bean

import java.io.Serializable

/**
 * A widget placed on a DIY control panel: its kind, its name, the cell it sits in and its
 * settings (JSON), saved with the panel as a gson list.
 */
class NextWidget : Serializable {
    @JvmField var type: String = ""
    @JvmField var name: String = ""
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
    @JvmField var data: String = ""
}
