/*
 * Builds one of six fixed dialog layouts from the options a caller sets. Each setter stores its
 * text or callback and ORs a bit into dialogFlags. create() then matches the exact set of bits to
 * a layout, inflates it, binds the stored values into its views and installs it in the given
 * CommonDialog. Setters can run in any order but must come before create(), since binding reads
 * the fields at that moment. Every button click dismisses the dialog before it runs its callback.
 */
package com.cyvizo.common.commondialog

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.percentlayout.widget.PercentRelativeLayout

import cc.makeblock.customview.FitSizeEditText

class CommonDialogController(private val context: Context, private val dialog: CommonDialog) {

    /**
     * One bit per option: title 1, message 2, edit 4, confirm 8, neutral 16, so ORing any of them
     * together never collides.
     */
    private val FLAG_TITLE = 1.shl(0)
    private val FLAG_MESSAGE = 1.shl(1)
    private val FLAG_EDIT = 1.shl(2)
    private val FLAG_EDIT_CONFIRM = 1.shl(3)
    private val FLAG_NEUTRAL = 1.shl(4)

    /**
     * Each type is an exact bit combination that create() compares with ==. For example,
     * title+message+confirm = 1|2|8 = 11 selects TYPE_CONFIRM_WITH_MESSAGE, while adding a neutral
     * button to that gives 27, which matches no type.
     */
    private val TYPE_RENAME = FLAG_EDIT.or(FLAG_EDIT_CONFIRM)
    private val TYPE_CONFIRM_WITH_MESSAGE = FLAG_TITLE.or(FLAG_MESSAGE).or(FLAG_EDIT_CONFIRM)
    private val TYPE_SAVE_AS = FLAG_EDIT.or(FLAG_TITLE).or(FLAG_EDIT_CONFIRM)
    private val TYPE_CONFIRM_WITHOUT_MESSAGE = FLAG_TITLE.or(FLAG_EDIT_CONFIRM)
    private val TYPE_FORCE_UPDATE = FLAG_TITLE.or(FLAG_MESSAGE).or(FLAG_NEUTRAL)
    private val TYPE_WARNING = FLAG_TITLE.or(FLAG_NEUTRAL)

    /**
     * Built up by the setters. It stays 0 until a flag-setting setter runs, and 0 matches no type
     * in create().
     */
    private var dialogFlags: Int = 0

    /**
     * ORing is idempotent, so calling the same setter twice leaves the flags unchanged.
     */
    private fun addFlags(flags: Int) {
        dialogFlags = if (dialogFlags == 0) {
            flags
        } else {
            dialogFlags.or(flags)
        }
    }

    private var title: String? = null
    private var message: String? = null
    private var editContent: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var neutralText: String? = null
    private var hasButtons: Boolean = false

    private var contentView: View? = null

    /**
     * These default to no-op lambdas, so a button whose setter was never called still just
     * dismisses the dialog.
     */
    private var confirmListener: () -> Unit = {}
    private var cancelListener: () -> Unit = {}
    private var editConfirmListener: (text: String) -> Unit = {}
    private var neutralListener: () -> Unit = {}

    /**
     * Binds confirm and cancel for the plain confirm layouts. A button is either a
     * PercentRelativeLayout that holds separate label TextViews or is itself a TextView. The type
     * of the confirm view decides which path both labels take.
     */
    private fun initButtons() {
        val confirm = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_confirm)
        val cancel = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_cancel)
        confirm?.setOnClickListener {
            dialog.dismiss()
            confirmListener()
        }
        cancel?.setOnClickListener {
            dialog.dismiss()
            cancelListener()
        }
        if (confirm is PercentRelativeLayout) {
            val confirmText = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_confirm_text)
            val cancelText = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_cancel_text)
            confirmText?.text = this.confirmText
            cancelText?.text = this.cancelText
        } else {
            (confirm as TextView).text = this.confirmText
            (cancel as TextView).text = this.cancelText
        }
    }


    /**
     * Edit-layout counterpart of initButtons. Here confirm passes the current input text to
     * editConfirmListener instead of calling confirmListener. The clear button empties the field,
     * which through InputWatcher also disables confirm.
     */
    private fun initEditView() {
        val confirm = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_confirm)
        val cancel = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_cancel)
        val editText = contentView?.findViewById<FitSizeEditText>(com.cyvizo.common.R.id.edit_name)
        val clear = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_clear_edit)

        clear?.setOnClickListener {
            editText?.setText("")
        }
        confirm?.setOnClickListener {
            dialog.dismiss()
            editConfirmListener(editText?.text?.toString()!!)
        }
        // After setOnClickListener, which makes confirm clickable again, so that an empty starting
        // text leaves it unclickable.
        editText?.addTextChangedListener(InputWatcher(confirm, editText))
        // Set after the watcher is attached, so the starting text goes through the same enable
        // rule and length cap as typed text.
        editText?.setText(editContent)
        // Puts the cursor at the end of the starting text, or at 0 when there is none.
        Selection.setSelection(editText?.text, editText?.text?.length ?: 0)
        cancel?.setOnClickListener {
            dialog.dismiss()
            cancelListener()
        }
        if (confirm is PercentRelativeLayout) {
            val confirmText = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_confirm_text)
            val cancelText = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_cancel_text)
            confirmText?.text = this.confirmText
            cancelText?.text = this.cancelText
        } else {
            (confirm as TextView).text = this.confirmText
            (cancel as TextView).text = this.cancelText
        }
    }

    private fun bindMessage() {
        val view = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_content)
        view?.text = message
    }

    /**
     * The neutral view is either a TextView or a container whose label lives in
     * button_neutral_text.
     */
    private fun bindNeutralButton() {
        val view = contentView?.findViewById<View>(com.cyvizo.common.R.id.button_neutral)
        (view as? TextView ?: view?.findViewById<TextView>(com.cyvizo.common.R.id.button_neutral_text))?.text = neutralText
        view?.setOnClickListener {
            dialog.dismiss()
            neutralListener()
        }
    }

    private fun bindTitle() {
        val view = contentView?.findViewById<TextView>(com.cyvizo.common.R.id.dialog_title)
        view?.text = title
    }

    // This is to construct the layout of how this dialog looks
    fun create(): CommonDialog {
        // Matches the whole flag set exactly. The cancel button sets no flag, so it never affects
        // which layout is chosen. Rename never binds a title, because adding the title bit to
        // edit+confirm gives 13, which is save-as.
        when (dialogFlags) {
            TYPE_WARNING -> {
                contentView =
                        LayoutInflater.from(context)
                                .inflate(com.cyvizo.common.R.layout.dialog_warning, null)
                bindTitle()
                bindNeutralButton()
            }
            TYPE_FORCE_UPDATE -> {
                contentView =
                        LayoutInflater.from(context)
                                .inflate(com.cyvizo.common.R.layout.dialog_force_update, null)
                bindTitle()
                bindMessage()
                bindNeutralButton()
            }
            TYPE_CONFIRM_WITH_MESSAGE -> {
                contentView =
                    LayoutInflater.from(context)
                        .inflate(com.cyvizo.common.R.layout.dialog_confirm_with_message, null)
                bindTitle()
                bindMessage()
                initButtons()
            }
            TYPE_CONFIRM_WITHOUT_MESSAGE -> {
                contentView =
                    LayoutInflater.from(context)
                        .inflate(com.cyvizo.common.R.layout.dialog_confirm_without_message, null)
                bindTitle()
                initButtons()
            }
            TYPE_RENAME -> {
                contentView =
                        LayoutInflater.from(context)
                                .inflate(com.cyvizo.common.R.layout.dialog_rename, null)
                initEditView()
            }
            TYPE_SAVE_AS -> {
                contentView =
                        LayoutInflater.from(context)
                                .inflate(com.cyvizo.common.R.layout.dialog_save_as, null)
                bindTitle()
                initEditView()
            }
            else -> {
                // Reached for every other combination, including when no flag-setting setter was
                // called.
                throw Exception("没有对应的布局！")
            }
        }
        // Has to come before setContentView, because Android only accepts window features before
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView!!)
        return dialog
    }

    /**
     * Only stores the label and callback; initButtons or initEditView reads them when the layout
     * is built.
     */
    fun setCancelButton(text: String, cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
        cancelText = text
        hasButtons = true
    }

    /**
     * Shares the confirm bit and confirmText with setConfirmButton. The chosen layout decides
     * whether confirmListener or editConfirmListener runs on click.
     */
    fun setEditConfirm(text: String, editTextListener: (text: String) -> Unit) {
        addFlags(FLAG_EDIT_CONFIRM)
        editConfirmListener = editTextListener
        confirmText = text
        hasButtons = true
    }

    /**
     * The edit bit is what separates rename and save-as from the plain confirm layouts.
     */
    fun setEditContent(content: String) {
        addFlags(FLAG_EDIT)
        editContent = content
    }

    /**
     * Read only by the force-update and confirm-with-message layouts.
     */
    fun setMessage(pMessage: String) {
        addFlags(FLAG_MESSAGE)
        message = pMessage
    }

    /**
     * Only the warning and force-update types include the neutral bit, and neither has confirm or
     * cancel.
     */
    fun setNeutralButton(text: String, neutralListener: () -> Unit) {
        addFlags(FLAG_NEUTRAL)
        this.neutralListener = neutralListener
        neutralText = text
        hasButtons = true
    }

    fun setConfirmButton(text: String, onConfirmListener: () -> Unit) {
        addFlags(FLAG_EDIT_CONFIRM)
        confirmListener = onConfirmListener
        confirmText = text
        hasButtons = true
    }

    fun setTitle(pTitle: String) {
        addFlags(FLAG_TITLE)
        title = pTitle
    }

    /**
     * Keeps confirm disabled while the field is empty and holds the input below 50 characters.
     */
    private class InputWatcher(
        private val confirm: View?,
        private val editText: FitSizeEditText
    ) :
            TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text swaps in the cancel-style background and stops clicks. Any text restores
            // the confirm style and clickability.
            if (s?.length == 0) {
                confirm?.setBackgroundResource(com.cyvizo.common.R.drawable.icon_background_rename_cancel)
                if (confirm != null) {
                    confirm.isClickable = false
                }
            } else {
                confirm?.setBackgroundResource(com.cyvizo.common.R.drawable.selector_bg_rounded_button_confirm)
                confirm?.isClickable = true
            }
            // Reaching 50 characters trims the text to its first 49. For example, typing a 50th
            // character leaves 49, and the cursor moves to the end. setText re-enters this method
            // with length 49, which is below the limit, so the trimming stops there.
            if (s!!.length >= 50) {
                val text = s.subSequence(0, 49)
                editText.setText(text)
                editText.setSelection(49)
            }
        }
    }
}
