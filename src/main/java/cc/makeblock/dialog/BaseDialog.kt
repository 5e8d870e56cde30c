/*
 * Base for dialogs that fill the screen in immersive mode with the status and navigation bars
 * hidden. show applies the bar flags once the window is up, focus regain reapplies them, and the
 * back key is ignored.
 */
package cc.makeblock.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View

import cc.makeblock.makeblock.engine.utils.ScreenUtils

abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {
    /**
     * 沉浸式全屏，隐藏状态栏和虚拟按键
     */
    private fun setSystemUiVisibly() {
        window!!.run {
            // Immersive sticky keeps the bars hidden, so a swipe only shows them briefly before
            // they hide again.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN) or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * 隐藏虚拟按键
     */
    protected fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            setSystemUiVisibly()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setSystemUiVisibly()
        }
    }

    override fun show() {
        // Flag bit 8 is set before super.show and cleared only after the system UI flags have been
        // applied.
        window!!.setFlags(8, 8)
        super.show()
        hideNavigationBar()
        window!!.clearFlags(8)
        window?.run {
            setLayout(ScreenUtils.screenWidth, ScreenUtils.screenHeight)
        }
    }

    /**
     * The body is empty, so the back key never dismisses the dialog.
     */
    override fun onBackPressed() {
    }
}
