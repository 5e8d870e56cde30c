/*
 * Shows a dialog fragment with camera, album and cancel choices, and reports a pick through the
 * lambda set with setOnActionListener as ACTION_CAMERA or ACTION_ALBUM. onCreateView inflates the
 * binding. onActivityCreated, which runs after it, pins the window to the bottom at full width and
 * binds the clicks. The binding is lateinit, so nothing may use it before onCreateView.
 */
package com.cyvizo.common.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyvizo.common.R
import com.cyvizo.common.binding.DialogSelectPictureDialogBinding

/**
 * 拍照、相册、取消对话框弹出控件，统一封装
 */
class SelectPictureDialog : DialogFragment() {
  companion object {
    public const val ACTION_CAMERA = 0
    public const val ACTION_ALBUM  = 1
  }

  private lateinit var dataBinding: DialogSelectPictureDialogBinding

  /**
   * Defaults to a no-op, so picks made before a listener is set are dropped.
   */
  private var onClickListener: (action: Int) -> Unit = {}

  private fun bindClickListeners() {
    // Tapping the root or cancel only dismisses, with no callback.
    dataBinding.root.setOnClickListener {        dismiss()           }
    dataBinding.cancelBtn.setOnClickListener {   dismiss()           }
    // The camera callback runs right after dismiss, on the same click.
    dataBinding.cameraBtn.setOnClickListener {
      dismiss()
      onClickListener(ACTION_CAMERA)
    }
    dataBinding.galleryBtn.setOnClickListener {
      // the action is delivered after the dialog has been dismissed
      view?.postDelayed({
        onClickListener(ACTION_ALBUM)
      }, 100)
      dismiss()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // dialog!! throws when the fragment has no dialog.
    dialog!!.window?.setGravity(Gravity.BOTTOM)
    val lp = dialog!!.window?.attributes
    lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
    dialog!!.window?.attributes = lp

    bindClickListeners()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the style is in place before the dialog is created.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_picture_dialog, container, false)

    return dataBinding.root
  }

  fun setOnActionListener(listener: (action: Int) -> Unit) {
    onClickListener = listener
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
