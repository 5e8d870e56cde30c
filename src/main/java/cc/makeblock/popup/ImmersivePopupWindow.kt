/*
 * Popup window that hides the status and navigation bars on its content view. showAtLocation and
 * the four-argument showAsDropDown save the focusable state and clear it while the window is
 * shown, then reapply the immersive flags and restore focusability through update(). The two
 * shorter showAsDropDown overloads only call super.
 */
package cc.makeblock.popup

import android.os.Build
import android.view.View
import android.widget.PopupWindow

/**
 * A PopupWindow that keeps immersive system UI flags on its content view.
 *
 * While showing, the window is temporarily made non-focusable; afterwards the original
 * focusable state is restored and the immersive flags are applied to the content view again.
 */
abstract class ImmersivePopupWindow @JvmOverloads constructor(
    contentView: View? = null,
    width: Int = 0,
    height: Int = 0,
    focusable: Boolean = false
) : PopupWindow(contentView, width, height, focusable) {

    private fun applyImmersiveFlags(view: View) {
        val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Assignment replaces any flags already set on the view instead of adding to them.
        view.systemUiVisibility = flags
    }

    protected fun hideSystemUi(view: View) {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KitKat on, so older versions leave the
        // view untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            applyImmersiveFlags(view)
        }
    }

    private fun clearFocusable() {
        isFocusable = false
    }

    private fun restoreFocus(tempFocusable: Boolean) {
        hideSystemUi(contentView)
        isFocusable = tempFocusable
        // A focusability change on a showing popup takes effect only after update().
        update()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Saved before clearing so the caller's setting, say true, comes back once the window is
        // shown.
        val tempFocusable = isFocusable
        clearFocusable()
        super.showAtLocation(parent, gravity, x, y)
        restoreFocus(tempFocusable)
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        val tempFocusable = isFocusable
        clearFocusable()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        restoreFocus(tempFocusable)
    }
}
