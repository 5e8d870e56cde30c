/*
 * Dialog that must be answered before the app is used. It inflates its layout and turns two ranges
 * of the link text into coloured clickable spans that open the agreement pages. Its window is
 * sized only after it is shown. Confirm stores the agreement, so MainActivity skips the dialog
 * later; cancel closes it and finishes the host activity.
 */
package cc.makeblock.makeblock.scene.main

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import cc.makeblock.dialog.BaseDialog
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.databinding.ProtocolDialogBinding
import cc.makeblock.makeblock.engine.utils.EngineUtils
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import cc.makeblock.makeblock.scene.protocol.ProtocolActivity

class ProtocolDialog(private val activity: Activity) : BaseDialog(activity, R.style.Dialog_Fullscreen) {
  private lateinit var binding: ProtocolDialogBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_protocol, null, false)
    setContentView(binding.root)
    // Touching outside the dialog does not dismiss it.
    setCanceledOnTouchOutside(false)
    setupLinkText()
    bindClickListeners()
  }

  override fun show() {
    super.show()
    window?.let {
      // Set after super.show() has run; for example, a 1080 by 1920 screen gives 756 by 1651.
      it.setLayout(
        (ScreenUtils.screenWidth * 0.7).toInt(),
        (ScreenUtils.screenHeight * 0.86).toInt()
      )
    }
  }

  private fun setupLinkText() {
    val content = binding.linkText.text
    val spannable = SpannableString(content)
    val highlightColor = Color.parseColor("#14A6FB")
    // Characters 10 to 19 open the user agreement and 20 to 25 open the privacy policy, since each
    // end index is exclusive.
    spannable.setSpan(
      highlightClickSpan(highlightColor) { openUserAgreement() },
      10,
      20,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
      highlightClickSpan(highlightColor) { openPrivacyPolicy() },
      20,
      26,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    binding.linkText.text = spannable
    // Without LinkMovementMethod the spans are drawn, but taps on them do not reach onClick.
    binding.linkText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun highlightClickSpan(color: Int, action: () -> Unit): ClickableSpan =
    object : ClickableSpan() {
      override fun onClick(widget: View) {
        action()
      }

      // Draws the span in the given colour with no underline or shadow, replacing the default link
      // style.
      override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer()
      }
    }

  private fun openUserAgreement() {
    ProtocolActivity.start(activity, ProtocolActivity.TYPE_USER_PROTOCOL)
  }

  private fun openPrivacyPolicy() {
    ProtocolActivity.start(activity, ProtocolActivity.TYPE_PRIVACY_POLICY)
  }

  private fun bindClickListeners() {
    binding.cancelButton.setOnClickListener {
      dismiss()
      activity.finish()
    }
    binding.confirmButton.setOnClickListener {
      // Stored before dismissing, so the next MainActivity launch treats the protocol as agreed.
      EngineUtils.setAgreeProtocol(true)
      dismiss()
    }
  }
}
