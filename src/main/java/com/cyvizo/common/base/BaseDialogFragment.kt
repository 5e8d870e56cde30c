/*
 * Base for dialog fragments shown in immersive full-screen mode with the status and navigation
 * bars hidden. onStart makes the window unfocusable, lets the dialog show, applies the system UI
 * flags and then restores focusability. Subclasses can reapply the flags through
 * applyImmersiveMode.
 */
package com.cyvizo.common.base

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The !! throws if this runs before the fragment has created its dialog.
     */
    @RequiresApi(19)
    private fun hideSystemUi() {
        dialog!!.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onStart() {
        // the window stays unfocusable while it is shown and the system UI is hidden, then focus is restored
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.onStart()
        // The flags are applied after super.onStart, because DialogFragment shows the dialog
        // window there.
        applyImmersiveMode()

        dialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    protected fun applyImmersiveMode() {
        // Below KitKat nothing is applied, since the sticky immersive flag needs API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideSystemUi()
        }
    }


}
