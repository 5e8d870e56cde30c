/*
 * Lets the user pick a widget kind (joystick, circle slider or button), opens the matching setting
 * screen for a result, and turns the returned setting into a NextWidget placed at the location
 * passed in at launch. The joystick and slider screens are started through NextInstructionBuilder,
 * while the button goes to RecordingActivity in new-control mode. When the result comes back, the
 * widget is attached to the returned intent. That intent is then either handed back to the caller
 * when opened from a controller, or redirected to DiyControlActivity. Every result path closes
 * this screen with the slide-out animation.
 */
package com.cyvizo.next.ui.diycontrol

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.bean.NextWidget
import com.cyvizo.next.binding.ChoseWidgetActivityBinding
import com.cyvizo.next.ui.recording.RecordingActivity

class SelectWidgetActivity : BaseActivity() {
    private lateinit var binding: ChoseWidgetActivityBinding

    /**
     * Position the new widget is placed at, read as x from index 0 and y from index 1; it stays at
     * 0,0 unless the launch intent carries EXTRA_WIDGET_LOCATION.
     */
    private var widgetLocation = intArrayOf(0, 0)
    /**
     * Decides in onActivityResult whether the result goes back to the caller or is forwarded to
     * DiyControlActivity.
     */
    private var comeFromController: Boolean = false
    /**
     * Empty means no picture is passed to RecordingActivity, while the forwarding path in
     * onActivityResult still adds it.
     */
    private var controllerPicture: String = ""

    /**
     * The x and y come from widgetLocation, so readLaunchExtras must have run before a result
     * arrives.
     */
    private fun buildWidget(widgetType: String, widgetName: String, widgetData: String): NextWidget {
        val widget = NextWidget()
        widget.type = widgetType
        widget.name = widgetName
        widget.x = widgetLocation[0]
        widget.y = widgetLocation[1]
        widget.data = widgetData
        return widget
    }

    private fun finishWithAnimation() {
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    /**
     * The result comes back under REQUEST_BUTTON, which onActivityResult maps to the button widget
     * type.
     */
    private fun openRecording() {
        val intent = Intent(this, RecordingActivity::class.java)
        intent.putExtra("is_Control", true)
        intent.putExtra("is_new", true)
        intent.putExtra("name", this.resources.getString(R.string.next_button))
        if(!TextUtils.isEmpty(controllerPicture)){
            intent.putExtra("cp_picture", controllerPicture)
        }
        intent.putExtra(EXTRA_COME_FROM_CONTROLLER, comeFromController)
        startActivityForResult(intent, REQUEST_BUTTON)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    private fun readLaunchExtras() {
        if (intent.hasExtra(EXTRA_WIDGET_LOCATION)) {
            widgetLocation = intent.getIntArrayExtra(EXTRA_WIDGET_LOCATION)!!
        }
        if (intent.hasExtra("cp_picture")) {
            controllerPicture = intent.getStringExtra("cp_picture")!!
        }
    }

    private fun bindClickListeners() {
        binding.closeImage.setOnClickListener { finishWithAnimation() }
        binding.joystickImage.setOnClickListener {
            NextInstructionBuilder.startJoyStickSetting(this, REQUEST_JOYSTICK)
        }
        binding.circleImage.setOnClickListener {
            NextInstructionBuilder.startCircleSliderSetting(this, REQUEST_CIRCLE_SLIDER)
        }
        binding.buttonImage.setOnClickListener { openRecording() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            // A request code outside the three known ones leaves this empty, so no widget is
            // attached but the intent is still returned or forwarded.
            var widgetType = ""
            when (requestCode) {
                REQUEST_JOYSTICK -> {
                    widgetType = "next_move_joystick"
                }
                REQUEST_BUTTON -> {
                    widgetType = "next_move_button"
                }
                REQUEST_CIRCLE_SLIDER -> {
                    widgetType = "next_move_circle_slider"
                }
            }
            if (!TextUtils.isEmpty(widgetType)) {
                var widgetData = ""
                if (intent != null && intent.hasExtra("setting_argument")) {
                    widgetData = intent.getStringExtra("setting_argument")!!
                }
                // The widget rides on the child screen's own result intent, next to its
                // setting_argument, and that same intent is reused below; with no returned intent
                // nothing is attached.
                intent?.putExtra("cp_widget",buildWidget(widgetType,widgetType,widgetData))
            }
            if (comeFromController) {
                setResult(RESULT_OK, intent)
            } else {
                // Opened directly: continue into the controller editor with the new widget
                intent?.putExtra("cp_picture", controllerPicture)
                // Retargeting the child's intent keeps all its extras, including cp_widget, so
                // DiyControlActivity receives the new widget directly.
                intent?.component = ComponentName(this, DiyControlActivity::class.java)
                startActivity(intent)
            }
        } else {
            setResult(RESULT_CANCELED)
        }
        // Runs for OK and cancelled results alike, so this screen never stays open after a setting
        // screen returns.
        finishWithAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comeFromController = intent.getBooleanExtra(EXTRA_COME_FROM_CONTROLLER, false)
        binding = DataBindingUtil.setContentView(this, R.layout.next_chose_widget_activity)
        readLaunchExtras()
        bindClickListeners()
    }

    companion object {
        /**
         * Each code maps to one widget type in onActivityResult.
         */
        const val REQUEST_JOYSTICK = 100
        const val REQUEST_BUTTON = 101
        const val REQUEST_CIRCLE_SLIDER = 102
        const val EXTRA_WIDGET_LOCATION = "widget_location"
        const val EXTRA_COME_FROM_CONTROLLER = "come_from_controller"
    }
}
