/*
 * Shows a dialog that cannot be cancelled and displays the image passed to newInstance. It is
 * sized to 80% of the screen width and 85% of its height. Each button calls the host activity if
 * it implements LaunchDialogListener, then closes the dialog.
 */
package com.cyvizo.next.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.base.BaseDialogFragment
import com.cyvizo.next.R

class LaunchDialogFragment : BaseDialogFragment() {

    interface LaunchDialogListener {
        fun onStartClicked()
        fun onLaterClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature must be requested before the dialog's content view is set, which is
        // why this happens here and not in onActivityCreated.
        dialog!!.window?.requestFeature(STYLE_NO_TITLE)
        return inflater.inflate(R.layout.next_launch_tip_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false

        val window = dialog!!.window!!
        val layoutParams = window.attributes
        // On a 1080 × 1920 screen this gives a window of 864 × 1632 pixels.
        layoutParams.width = (ScreenUtils.widthPixels * 0.8).toInt()
        layoutParams.height = (ScreenUtils.heightPixels * 0.85).toInt()
        window.attributes = layoutParams

        val videoView = requireView().findViewById<ImageView>(R.id.videoView)
        // Without arguments the resource id falls back to 0.
        videoView.setImageResource(arguments?.getInt(imageKey) ?: 0)

        requireView().findViewById<Button>(R.id.btnLater).setOnClickListener {
            val activity = getActivity()
            // A host that does not implement the listener still gets the dialog closed, with no
            // callback.
            if (activity is LaunchDialogListener) {
                activity.onLaterClicked()
            }
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnStart).setOnClickListener {
            val activity = getActivity()
            if (activity is LaunchDialogListener) {
                activity.onStartClicked()
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private var imageKey = "key_image"

        /**
         * Storing the image in the arguments Bundle keeps it when the system recreates the
         * fragment.
         */
        fun newInstance(imageRes: Int): LaunchDialogFragment {
            val fragment = LaunchDialogFragment()
            val args = Bundle()
            args.putInt(imageKey, imageRes)
            fragment.arguments = args
            return fragment
        }
    }
}
