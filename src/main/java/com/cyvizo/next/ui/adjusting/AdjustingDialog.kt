/*
 * Shows a short-lived square dialog with an icon and a coloured tip, then closes it on its own
 * after 1200 ms. Callers use show(), which sets the three argument-backed properties before the
 * fragment is shown. onCreate sets the dialog style. onCreateView removes the title, sets the
 * window animation and inflates the layout. onActivityCreated then sizes the window, fills the
 * views and starts the dismiss timer.
 */
package com.cyvizo.next.ui.adjusting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.fragment.FragmentArgumentDelegate
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.base.BaseDialogFragment
import com.cyvizo.next.R
import kotlinx.android.synthetic.main.next_adjusting_success_dialog.view.iconIv
import kotlinx.android.synthetic.main.next_adjusting_success_dialog.view.tipTv

class AdjustingDialog:BaseDialogFragment(){
    /**
     * All three properties are set by show() before the dialog appears, and they are read back in
     * onActivityCreated.
     */
    private var icon by FragmentArgumentDelegate(-1)
    private var tip by FragmentArgumentDelegate("")
    private var tipColor by FragmentArgumentDelegate(Color.BLACK)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The width is half the screen width and the height copies it, so a 1080 px wide screen
        // gives a 540×540 window.
        val windowParams =  dialog!!.window!!.attributes
        windowParams.width =  (ScreenUtils.screenWidth * 0.5f).toInt()
        windowParams.height = windowParams.width
        dialog!!.window!!.attributes = windowParams
        // Touching outside does not close the dialog, so the timer below is what ends it.
        dialog!!.setCanceledOnTouchOutside(false)
        view?.run {
            iconIv.setImageResource(icon)
            tipTv.text = tip
            tipTv.setTextColor(tipColor)
        }
        // Posted on the view 1200 ms after the views are filled. Dismissing with state loss
        // allowed lets this run even if the activity state has already been saved.
        view?.postDelayed({
            dismissAllowingStateLoss()
        },1200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must be called before the window content is set, so it runs here ahead of
        // inflation.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.next_center_scale)
        }
        return inflater.inflate(R.layout.next_adjusting_success_dialog,container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        @JvmStatic
        fun show(act: BaseActivity, icon:Int,tip:String,tipColor:Int){
            val dialog = AdjustingDialog()
            dialog.icon = icon
            dialog.tip = tip
            dialog.tipColor = tipColor
            dialog.show(act.supportFragmentManager,"adjustingDialog")
        }
    }
}
