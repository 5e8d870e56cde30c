/*
 * Dialog fragment that shows a view supplied by the caller under a title and runs a close callback
 * with that view before dismissing. newInstance puts the title in the arguments but keeps the view
 * and callback only in fields, so onCreateView has to check that they are set. onActivityCreated
 * then resizes the window to most of the screen.
 */
package cc.makeblock.makeblock.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.LaboratorySettingDialogBinding
import cc.makeblock.makeblock.engine.utils.ScreenUtils

class LaboratorySettingDialogFragment:DialogFragment() {

    companion object{
        private const val KEY_TITLE = "key_title"

        /**
         * The listener defaults to doing nothing, so by default closing just dismisses.
         */
        fun newInstance(title:String,view: View,listener: (View) -> Unit={}):LaboratorySettingDialogFragment{
            val fragment = LaboratorySettingDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE,title)
            fragment.arguments = bundle
            fragment.contentView = view
            fragment.onCloseListener = listener
            return fragment
        }
    }

    private lateinit var contentView:View
    private lateinit var onCloseListener:(View)->Unit
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is 87% of the screen width and 90% of its height, truncated: a 1080 x 1920
        // screen gives 939 x 1728.
        var params = dialog!!.window!!.attributes.apply {
            width = (ScreenUtils.screenWidth*0.87).toInt()
            height = (ScreenUtils.screenHeight*0.9).toInt()
        }
        dialog!!.window!!.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (a turn, a restored process): the view and the listener stayed with
        // the old screen, so the dialog closes.
        if (!::contentView.isInitialized) {
            dismiss()
            return null
        }
        // Removing the title bar has to be requested before the dialog's content is set, so it
        // happens here in onCreateView.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_laboratory_setting_dialog,container,false)
        val title = arguments!!.getString(KEY_TITLE)

        LaboratorySettingDialogBinding.bind(view).apply {
            setText(title)
            rootLayout.addView(contentView)
            // The close button hands the added content view to the callback first, so the caller
            // can read its state before the dialog closes.
            clickListener = View.OnClickListener {
                onCloseListener(contentView)
                dismiss()
            }
        }
        return view
    }
}
