/*
 * Keeps the two icon resources and the connection state. Each setter reapplies the icon that
 * matches the state, so icons and state can be set in any order.
 */
package cc.makeblock.customview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * The toolbar's Bluetooth button: shows the connected or the disconnected icon.
 */
class BluetoothIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var connectedIcon = 0
    private var disconnectedIcon = 0
    private var connected = false

    fun setConnectedBluetoothIcon(@DrawableRes icon: Int) {
        connectedIcon = icon
        update()
    }

    fun setDisconnectedBluetoothIcon(@DrawableRes icon: Int) {
        disconnectedIcon = icon
        update()
    }

    fun onConnected() {
        connected = true
        update()
    }

    fun onDisconnected() {
        connected = false
        update()
    }

    private fun update() {
        val icon = if (connected) connectedIcon else disconnectedIcon
        // 0 means that icon was never set; the current image then stays as it is instead of being
        // cleared.
        if (icon != 0) setImageResource(icon)
    }
}
