/*
 * Builds styled Android dialogs through the factory functions in the companion object. Each
 * factory creates a NewCommonDialog, inflates one fixed layout into it, wraps that view in a
 * nested helper class, runs the caller's builder lambda with the helper as receiver, and returns
 * the dialog without showing it. Each helper looks up its child views once, when it is
 * constructed, and installs click listeners that only dismiss. Its setters then change texts and
 * replace those listeners, and every replacement dismisses before calling the caller's callback.
 * Two helpers also wrap a name field whose watcher toggles the confirm button and cuts long input
 * to 49 characters.
 */
package com.cyvizo.common.commondialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.percentlayout.widget.PercentRelativeLayout

import cc.makeblock.customview.FitSizeEditText
import cc.makeblock.customview.QingYunTextView
import cc.makeblock.dialog.BaseDialog

import com.cyvizo.common.R

/**
 * The constructor is private, so instances come only from the DialogFactory functions, which pass
 * just a context and so keep themeResId at 0.
 */
class NewCommonDialog private constructor(context: Context, themeResId: Int = 0) :
    BaseDialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background so only the inflated layout's own backgrounds are
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Wraps dialog_confirm_with_message: a title, a message and two QingYunTextView buttons.
     * Properties declared with a non-null type fail during construction if their id is missing
     * from the view.
     */
    class ConfirmWithMessageDialog(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val content: TextView = view.findViewById(R.id.dialog_content)
        private val confirmButton: QingYunTextView = view.findViewById(R.id.button_confirm)
        private val cancelButton: QingYunTextView = view.findViewById(R.id.button_cancel)

        private val resource = view.resources

        init {

            // These default listeners make both buttons close the dialog even when the builder
            // never calls a setter.
            confirmButton.setOnClickListener {
                dialog.dismiss()
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * Called without an argument, it shows the literal placeholder text.
         */
        fun setTitle(content: String = "defaultTitle") {
            title.text = content
        }

        fun setContent(content: String = "defaultContent") {
            this.content.text = content
        }

        @JvmOverloads
        fun setCancelListener(
            content: String = resource.getString(R.string.control_cancel),
            cancelListener: () -> Unit = { }
        ) {
            cancelButton.text = content
            // Replaces the listener set in init, and any earlier one from this method. The dialog
            // is dismissed first, then the caller's callback runs.
            cancelButton.setOnClickListener {
                dialog.dismiss()
                cancelListener()
            }
        }

        @JvmOverloads
        fun setConfirmListener(
            content: String = resource.getString(R.string.control_confirm),
            confirmListener: () -> Unit = { }
        ) {
            confirmButton.text = content
            confirmButton.setOnClickListener {
                dialog.dismiss()
                confirmListener()
            }
        }
    }

    /**
     * Wraps dialog_confirm_with_one_button: a title, a message and a single neutral button that
     * dismisses by default.
     */
    class ConfirmWithOneButtonDialog(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val neutralButton = view.findViewById<QingYunTextView>(R.id.button_neutral)
        private val content = view.findViewById<TextView>(R.id.dialog_content)

        private val resource = view.resources

        init {

            neutralButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        fun setTitle(content: String = "") {
            title.text = content
        }

        @JvmOverloads
        fun setContent(content: String = "") {
            this.content.text = content
        }

        @JvmOverloads
        fun setNeutralButton(
            content: String = resource.getString(R.string.control_confirm),
            onNeutralListener: () -> Unit = { },
        ) {
            // The label is set directly, because this neutral button is itself a QingYunTextView.
            neutralButton.text = content
            // Overrides the dismiss-only listener from init. Calling the method again replaces the
            // callback rather than adding one.
            neutralButton.setOnClickListener {
                dialog.dismiss()
                onNeutralListener()
            }
        }
    }

    /**
     * Wraps dialog_warning: a title and a single neutral button, with no message view.
     */
    class WarnDialog(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val neutralButton = view.findViewById<QingYunTextView>(R.id.button_neutral)

        private val resource = view.resources

        init {

            neutralButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * Without an argument, this uses the same title resource as SaveAsDialog's default.
         */
        fun setTitle(content: String = resource.getString(R.string.save_new_control_panel)) {
            title.text = content
        }

        @JvmOverloads
        fun setNeutralButton(
            content: String = resource.getString(R.string.control_confirm),
            onNeutralListener: () -> Unit = { },
        ) {
            neutralButton.text = content
            neutralButton.setOnClickListener {
                dialog.dismiss()
                onNeutralListener()
            }
        }
    }

    /**
     * Wraps dialog_force_update. Here the neutral button is a PercentRelativeLayout container, not
     * a text view.
     */
    class ForceUpdateDialog(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val neutralButton =
            view.findViewById<PercentRelativeLayout>(R.id.button_neutral)
        private val content: TextView = view.findViewById(R.id.dialog_content)

        private val resource = view.resources

        init {

            // By default a tap anywhere on the container only dismisses.
            neutralButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        fun setTitle(content: String = resource.getString(R.string.save_new_control_panel)) {
            title.text = content
        }

        fun setContent(content: String = "defaultContent") {
            this.content.text = content
        }

        @JvmOverloads
        fun setNeutralButton(
            content: String = resource.getString(R.string.control_confirm),
            onNeutralListener: () -> Unit = { },
        ) {
            // The label is a child view of the container, looked up on each call. Setting text on
            // the container itself is not possible.
            neutralButton.findViewById<TextView>(R.id.button_neutral_text).text = content
            neutralButton.setOnClickListener {
                dialog.dismiss()
                onNeutralListener()
            }
        }
    }

    /**
     * Wraps dialog_confirm_without_message: a title plus confirm and cancel containers, each
     * holding its own label child.
     */
    class ConfirmWithoutMessage(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val confirmButton: PercentRelativeLayout =
            view.findViewById(R.id.button_confirm)
        private val cancelButton: PercentRelativeLayout = view.findViewById(R.id.button_cancel)

        private val resource = view.resources

        init {

            confirmButton.setOnClickListener {
                dialog.dismiss()
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        fun setTitle(content: String = "defaultTitle") {
            title.text = content
        }

        @JvmOverloads
        fun setCancelListener(
            content: String = resource.getString(R.string.control_cancel),
            cancelListener: () -> Unit = { }
        ) {
            // The cancel label lives in the child dialog_cancel_text. The click listener, however,
            // is on the whole container.
            cancelButton.findViewById<TextView>(R.id.dialog_cancel_text).text = content
            cancelButton.setOnClickListener {
                dialog.dismiss()
                cancelListener()
            }
        }

        @JvmOverloads
        fun setConfirmListener(
            content: String = resource.getString(R.string.control_confirm),
            confirmListener: () -> Unit = { }
        ) {
            // Same pattern as cancel: the label goes to dialog_confirm_text, and the listener
            // covers the whole container.
            confirmButton.findViewById<TextView>(R.id.dialog_confirm_text).text = content
            confirmButton.setOnClickListener {
                dialog.dismiss()
                confirmListener()
            }
        }
    }

    /**
     * Wraps dialog_rename: a name field with a clear button and two buttons. Its setters hand the
     * field's text to the confirm callback.
     */
    class RenameDialog(
        private val view: View,
        private val newCommonDialog: NewCommonDialog
    ) {

        /**
         * Both buttons are typed as plain View, since only click, background and clickability are
         * used on them. Their labels are reached through child ids.
         */
        private val confirmButton = view.findViewById<View>(R.id.button_confirm)
        private val cancelButton = view.findViewById<View>(R.id.button_cancel)
        private val editText =
            view.findViewById<FitSizeEditText>(R.id.edit_name)

        private val resource = view.resources

        init {

            confirmButton.setOnClickListener {
                newCommonDialog.dismiss()
            }
            cancelButton.setOnClickListener {
                newCommonDialog.dismiss()
            }
        }

        /**
         * The text is set before the watcher is attached, so the watcher's button toggling and
         * truncation run only on later edits, including the clear button's.
         */
        fun setEditContent(content: String = "defaultContent") {
            editText?.setText(content)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text gives the confirm button the cancel-style background and makes it
                    // unclickable. Any other length restores the confirm background and
                    // clickability.
                    if (s?.length == 0) {
                        confirmButton.setBackgroundResource(R.drawable.icon_background_rename_cancel)
                        confirmButton.isClickable = false
                    } else {
                        confirmButton?.setBackgroundResource(R.drawable.selector_bg_rounded_button_confirm)
                        confirmButton?.isClickable = true
                    }
                    // Keep the name shorter than 50 characters
                    if (s?.length!! >= 50) {
                        // Example: pasting 60 characters gives length 60, which is at least 50.
                        // subSequence(0, 49) keeps indices 0 to 48, which is 49 characters.
                        val modifiedText = s.subSequence(0, 49)
                        // setText fires onTextChanged again from inside the watcher. That second
                        // pass sees length 49, below 50, so it does not cut again and the
                        // recursion ends.
                        editText.setText(modifiedText)
                        // Puts the cursor at the end of the cut text. Index 49 is valid because
                        // the text is now exactly 49 characters long.
                        editText.setSelection(49)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Clearing to an empty string passes through the watcher, so the confirm button is
            // also disabled.
            view.findViewById<View>(R.id.button_clear_edit).setOnClickListener {
                editText.setText("")
            }
        }

        @JvmOverloads
        fun setEditCancel(
            content: String = resource.getString(R.string.control_cancel),
            editCancelListener: () -> Unit = { }
        ) {
            // The label text goes to the child dialog_cancel_text. The click handling stays on
            // cancelButton.
            cancelButton.findViewById<TextView>(R.id.dialog_cancel_text).text = content
            cancelButton.setOnClickListener {
                newCommonDialog.dismiss()
                editCancelListener()
            }
        }

        /**
         * The default label here is control_ok, not control_confirm. The callback receives the
         * field's text.
         */
        @JvmOverloads
        fun setEditConfirm(
            content: String = resource.getString(R.string.control_ok),
            editConfirmListener: (content: String) -> Unit = { _ -> }
        ) {
            confirmButton.findViewById<TextView>(R.id.dialog_confirm_text).text = content
            confirmButton.setOnClickListener {

                newCommonDialog.dismiss()
                // The text is read when the click happens, after dismiss is requested, so it
                // reflects the last edit, including any cut to 49 characters.
                editConfirmListener(editText.text?.toString()!!)
            }
        }
    }



    /**
     * Wraps dialog_save_as. It has the same name-field behavior as RenameDialog, plus a title, and
     * its buttons are PercentRelativeLayout containers.
     */
    class SaveAsDialog(
        private val view: View,
        private val dialog: NewCommonDialog
    ) {

        private val title = view.findViewById<TextView>(R.id.dialog_title)
        private val confirmButton: PercentRelativeLayout =
            view.findViewById(R.id.button_confirm)
        private val cancelButton: PercentRelativeLayout = view.findViewById(R.id.button_cancel)
        private val editText =
            view.findViewById<FitSizeEditText>(R.id.edit_name)

        private val resource = view.resources

        init {

            confirmButton.setOnClickListener {
                dialog.dismiss()
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        fun setTitle(content: String = resource.getString(R.string.save_new_control_panel)) {
            title.text = content
        }

        /**
         * As in RenameDialog, the initial text is set before the watcher exists, so only later
         * edits update the confirm button or get cut.
         */
        fun setEditContent(content: String = "defaultContent") {
            editText?.setText(content)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty name makes confirm unclickable and gives it the cancel-style
                    // background. Any other length re-enables it with the confirm background.
                    if (s?.length == 0) {
                        confirmButton.setBackgroundResource(R.drawable.icon_background_rename_cancel)
                        confirmButton.isClickable = false
                    } else {
                        confirmButton.setBackgroundResource(R.drawable.selector_bg_rounded_button_confirm)
                        confirmButton.isClickable = true
                    }
                    // Keep the name shorter than 50 characters
                    if (s?.length!! >= 50) {
                        // For input of 50 or more characters, keeps the first 49. For example, a
                        // length of 50 becomes characters 0 to 48.
                        val modifiedText = s.subSequence(0, 49)
                        // This re-enters onTextChanged with length 49, which is under the limit,
                        // so the cutting happens once per oversized change.
                        editText.setText(modifiedText)
                        // Keeps the cursor at the end. Without this call it would not necessarily
                        // stay at index 49 after the replacement text is set.
                        editText.setSelection(49)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            view.findViewById<View>(R.id.button_clear_edit).setOnClickListener {
                // Empties the field, which, through the watcher above, also disables confirm.
                editText.setText("")
            }
        }

        @JvmOverloads
        fun setEditCancel(
            content: String = resource.getString(R.string.control_cancel),
            editCancelListener: () -> Unit = { }
        ) {
            // Sets the label on the cancel container's child text view. The listener replaces the
            // dismiss-only one from init.
            cancelButton.findViewById<TextView>(R.id.dialog_cancel_text).text = content
            cancelButton.setOnClickListener {
                dialog.dismiss()
                editCancelListener()
            }
        }

        @JvmOverloads
        fun setEditConfirm(
            content: String = resource.getString(R.string.control_ok),
            editConfirmListener: (content: String) -> Unit = { _ -> }
        ) {
            confirmButton.findViewById<TextView>(R.id.dialog_confirm_text).text = content
            // Dismisses first, then passes the current field text to the caller.
            confirmButton.setOnClickListener {
                dialog.dismiss()
                editConfirmListener(editText.text?.toString()!!)
            }
        }
    }

    /**
     * Every factory follows the same order. It creates the dialog, inflates the layout with a null
     * root, sets it as the content view, builds the helper, runs the builder, and returns the
     * dialog without showing it.
     */
    companion object DialogFactory {
        fun createConfirmWithoutMessage(
            context: Context,
            builder: (ConfirmWithoutMessage.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            // With a null root and attachToRoot false, the inflated view is not added to any
            // parent here. setContentView is what places it in the dialog window.
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_confirm_without_message, null, false)
                    .also { view -> dialog.setContentView(view) }
            val confirmWithMessageDialog =
                ConfirmWithoutMessage(
                    view,
                    dialog
                )
            // The builder runs after the view is attached, so setter calls inside it act on the
            // live views of this dialog.
            builder(confirmWithMessageDialog)
            return dialog
        }

        fun createConfirmWithMessage(
            context: Context,
            builder: (ConfirmWithMessageDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_confirm_with_message, null, false)
                    .also { view -> dialog.setContentView(view) }
            val confirmWithMessageDialog =
                ConfirmWithMessageDialog(
                    view,
                    dialog
                )
            // Anything the builder leaves unset keeps its default: dismiss-only buttons and
            // whatever text the layout holds.
            builder(confirmWithMessageDialog)
            return dialog
        }

        fun createConfirmWithOneButton(
            context: Context,
            builder: (ConfirmWithOneButtonDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_confirm_with_one_button, null, false)
                    .also { view -> dialog.setContentView(view) }
            val confirmWithOneButtonDialog =
                ConfirmWithOneButtonDialog(
                    view,
                    dialog
                )
            builder(confirmWithOneButtonDialog)
            return dialog
        }


        /**
         * Same sequence as the other factories, using dialog_force_update and the
         * ForceUpdateDialog helper.
         */
        fun createForceUpdate(
            context: Context,
            builder: (ForceUpdateDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_force_update, null, false)
                    .also { view -> dialog.setContentView(view) }
            val forceUpdateDialog = ForceUpdateDialog(view, dialog)
            builder(forceUpdateDialog)
            return dialog
        }

        /**
         * Builds a RenameDialog from dialog_rename. The builder normally calls setEditContent so
         * the field gets its watcher and clear button.
         */
        fun createRename(
            context: Context,
            builder: (RenameDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_rename, null, false)
                    .also { view -> dialog.setContentView(view) }
            val saveAsDialog = RenameDialog(view, dialog)
            builder(saveAsDialog)
            return dialog
        }

        /**
         * Builds a SaveAsDialog from dialog_save_as. Without a setEditContent call, the clear
         * button has no listener and input length is not limited.
         */
        fun createSaveAs(
            context: Context,
            builder: (SaveAsDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_save_as, null, false)
                    .also { view -> dialog.setContentView(view) }
            val saveAsDialog = SaveAsDialog(view, dialog)
            builder(saveAsDialog)
            return dialog
        }
        /**
         * Same sequence, using dialog_warning and the WarnDialog helper.
         */
        fun createWarn(
            context: Context,
            builder: (WarnDialog.() -> Unit)
        ): NewCommonDialog {
            val dialog = NewCommonDialog(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_warning, null, false)
                    .also { view -> dialog.setContentView(view) }
            val warnDialog = WarnDialog(view, dialog)
            builder(warnDialog)
            return dialog
        }
    }
}
