/*
 * Shows an upload dialog for one named script and turns the uploader's progress callbacks into
 * three looks: uploading with a progress bar, a green success badge, or a red failure badge. A
 * caller opens it through the companion's show, which stores the file name and origin code as
 * fragment arguments. Once the activity exists the upload starts; success waits a second and then
 * closes the host activity, while failure makes the badge a retry or reconnect button.
 */
package com.cyvizo.next.ui.uploadcode

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import common.binding.adapter.BindingAdapters
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.fragment.FragmentArgumentDelegate
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.R
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.binding.UploadCodeDialogBinding
import com.cyvizo.next.util.UploadScriptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadCodeFragment : BaseFragment() {

    /**
     * Defaults apply if show did not set them; an origin of 0 is the only value that launches the
     * demonstrator on exit.
     */
    private val fileNameHolder = FragmentArgumentDelegate("")
    private val fromHolder = FragmentArgumentDelegate(0)
    private var uploadUtil: UploadScriptUtil? = null
    private var fileName by fileNameHolder
    private var from by fromHolder
    private lateinit var binding: UploadCodeDialogBinding


    companion object {
        @JvmStatic
        fun show(act: BaseActivity, from: Int, fileName: String) {
            val uploadCodeFragment = UploadCodeFragment()
            uploadCodeFragment.fileName = fileName
            uploadCodeFragment.from = from
            // Replace removes any fragment already in the upload container, so only one dialog
            // shows at a time.
            act.supportFragmentManager.beginTransaction().replace(R.id.uploadLayout, uploadCodeFragment).commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on binding having been set in onCreateView, which runs before this callback.
        startUpload(fileName)
        bindCancelClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.next_upload_code_dialog, container, false)
        // A clickable root consumes touches, so views under the dialog do not receive them.
        binding.root.isClickable = true
        return binding.root
    }


    private fun bindCancelClick() {
        binding.iconImage.setOnClickListener {
            uploadUtil?.cancel()
            // Removing the fragment also runs onDestroyView, which cancels the uploader a second
            // time.
            activity!!.supportFragmentManager.beginTransaction().remove(this).commit()

        }

    }

    override fun onDestroyView() {
        uploadUtil?.cancel()
        super.onDestroyView()
    }

    private fun startUpload(fileName: String) {
        showUploadingState()
        // A progress of 100 means success and -1 or -3 means failure; any other value, such as 40,
        // is written straight to the bar.
        uploadUtil = UploadScriptUtil(fileName) { progress: Int ->
            when (progress) {
                100 -> {
                    showSuccessState()
                    // The one-second delay keeps the success state visible, and the activity check
                    // skips exiting if the fragment has been detached meanwhile.
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            delay(1000)
                        }
                        if (activity != null) exitAfterUpload()
                    }
                }
                -1, -3 -> showFailState()
                else -> {
                    binding.progressBar.progress = progress
                }
            }
        }
        uploadUtil?.start()
    }

    private fun showUploadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.backgroundView.setBackgroundResource(R.color.transparent)
        binding.tipTv.setTextColor(resources.getColor(R.color.black_dark))
        binding.tipTv.setText(R.string.next_upload_code_tip)
    }

    private fun showSuccessState() {
        binding.progressBar.visibility = View.GONE

        val color: Int = resources.getColor(R.color.next_official_skill_color_green)
        // The corner radius is half the view's current width, so a 200 px wide view gets a radius
        // of 100.
        BindingAdapters.setRoundBackground(binding.backgroundView, color, binding.backgroundView.width / 2)

        binding.tipTv.setTextColor(resources.getColor(R.color.white))
        val icon = resources.getDrawable(R.drawable.next_icon_finish)
        // Bounds are 44 by 30 pixels.
        icon.setBounds(0, 0, 22 * 2, 15 * 2)
        // The leading "a" is replaced by the finish icon
        val spanStr = SpannableString("a " + resources.getString(R.string.next_upload_code_success_tip))
        spanStr.setSpan(ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tipTv.text = spanStr

    }

    private fun showFailState() {
        binding.progressBar.visibility = View.GONE
        val color: Int = resources.getColor(R.color.next_official_skill_color_red)
        BindingAdapters.setRoundBackground(binding.backgroundView, color, binding.backgroundView.width / 2)
        binding.tipTv.setTextColor(resources.getColor(R.color.white))
        binding.tipTv.setText(R.string.next_upload_code_fail_tip)
        binding.backgroundView.setOnClickListener {
            // Retries when a device is connected, otherwise asks the host to connect, which
            // requires the host to be a NotifyBluetoothActivity.
            if (!MKRepository.isConnected()) {
                (activity as NotifyBluetoothActivity).connectBluetooth()
            } else {
                startUpload(fileName)
            }
        }
    }

    private fun exitAfterUpload() {
        // Only origin 0 records the preference flag and starts the demonstrator; every origin
        // finishes the activity.
        if (from == 0) {
            markFirstAdjustShown()
            NextInstructionBuilder.startDemonstrator(activity!!, 1)
        }
        activity!!.finish()
    }

    private fun markFirstAdjustShown() {
        // Stores true under this key the first time; later calls find it already true and change
        // nothing.
        var hasBuild by SharePreference(activity!!, "next_has_first_adjusting_11", false)
        if (!hasBuild) {
            hasBuild = true
        }
    }
}
