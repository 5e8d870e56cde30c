/*
 * A modal dialog shows upload progress with a bar that is replaced by a success or failure state.
 * The visible flag records that failure was shown, so onActivityCreated can reapply the failure
 * view when the fragment is recreated and then clear the flag. setProgress does nothing while the
 * dialog is not showing. showSuccess and showFailure change text, colour and icon only while
 * attached to an activity.
 */
package com.cyvizo.codey.ui.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyvizo.codey.R
import com.cyvizo.codey.databinding.UploadCodeProgressFragmentBinding
import com.cyvizo.common.base.BaseDialogFragment

class UploadCodeProgressDialogFragment : BaseDialogFragment() {
    private lateinit var binding: UploadCodeProgressFragmentBinding
    /**
     * Set by showFailure and read, then reset, in onActivityCreated.
     */
    private var visible : Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restore the failure state once the view exists again
        if(visible){
            showFailure();
        }
        // Cleared after restoring, so a later recreation repeats the failure state only if
        // showFailure runs again.
        visible = false;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs before the view
        // is inflated. The dialog has no title and ignores outside touches.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setWindowAnimations(android.R.style.Animation);
        }
        dialog!!.setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(inflater, R.layout.codey_upload_code_progress_fragment, container, false)
        // Each new view starts the bar at 0.
        binding.progressBar.progress = 0
        return binding.root
    }

    fun isDialogShowing(): Boolean {
        // Returns false when no dialog exists yet, for example before show is called.
        return dialog?.let { return (it.isShowing) } ?: false;
    }

    fun setProgress(progress: Int) {
        if (!isDialogShowing())
            return
        binding.progressBar.progress = progress
    }

    fun showFailure() {
        // The flag is set before the activity check, so failure is recorded even when no activity
        // is attached.
        visible = true;
        activity?.let {
            binding.titleView.text = it.resources.getString(R.string.code_upload_fail)
            binding.titleView.setTextColor(ContextCompat.getColor(it, R.color.error_color_material_dark))
            val drawable = ContextCompat.getDrawable(it, R.drawable.icon_upload_fail)

            binding.statusIcon.background = drawable;
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    fun showSuccess() {
        activity?.let {
            binding.titleView.text = it.resources.getString(R.string.code_upload_success)
            binding.titleView.setTextColor(ContextCompat.getColor(it, R.color.codey_code_upload_success_color))
            binding.statusIcon.background = ContextCompat.getDrawable(it, R.drawable.icon_upload_success);
            binding.progressBar.visibility = View.INVISIBLE

        }
    }
}
