/*
 * Shows a charge-confirmation dialog sized to the screen. Cancel only dismisses the dialog.
 * Confirm dismisses it and then runs the callback passed to the constructor, which defaults to
 * doing nothing. Tapping outside the dialog does not close it.
 */
package com.cyvizo.mbotseries.ui.controller

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.cyvizo.mbotseries.R

class MegaChargeDialog(
    val confirm: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so it applies when the fragment creates its dialog.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            setCanceledOnTouchOutside(false)

            val res = this@MegaChargeDialog.resources
            // The window takes 60% of the screen width and 73% of its height; a 1920x1080 screen
            // gives 1152x788 after truncation.
            val width: Int = (res.displayMetrics.widthPixels * 0.6f).toInt()
            val height: Int = (res.displayMetrics.heightPixels * 0.73f).toInt()

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                // The transparent window background leaves only the inflated layout visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            window?.setLayout(width, height)
        }
        return inflater.inflate(
            R.layout.mbotseries_mega_charge_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback is not run while
            // the dialog is still showing.
            dismiss()
            confirm()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
