/*
 * Builds a message or edit dialog with a transparent window background through a fluent Builder.
 * The Builder creates one dialog and one CommonDialogController when it is constructed. Every
 * setter resolves string resources first, hands the text and listeners to that controller and
 * returns the same Builder for chaining. build() returns whatever the controller creates.
 */
package com.cyvizo.common.commondialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.StringRes
import cc.makeblock.dialog.BaseDialog
import com.cyvizo.common.R

open class CommonDialog protected constructor(context: Context, themeResId: Int = 0) :
    BaseDialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    class Builder(val context: Context) {
        /**
         * There is one dialog and one controller per Builder, and every setter changes this same
         * controller.
         */
        val dialog = CommonDialog(context)
        val controller = CommonDialogController(context, dialog)

        fun setMessage(message: Int): Builder {
            controller.setMessage(context.getString(message))
            return this
        }

        fun setMessage(message: String): Builder {
            controller.setMessage(message)
            return this
        }

        fun setTitle(title: Int): Builder {
            controller.setTitle(context.getString(title))
            return this
        }

        fun setTitle(title: String): Builder {
            controller.setTitle(title)
            return this
        }

        @JvmOverloads
        fun buildCancelButton(
            @StringRes text: Int = R.string.control_cancel,
            cancelListener: () -> Unit = {}
        ): Builder {
            val content = context.getString(text)
            return buildCancelButton(content, cancelListener)
        }

        @JvmOverloads
        fun buildCancelButton(text: String, cancelListener: () -> Unit = {}): Builder {
            controller.setCancelButton(text, cancelListener)
            return this
        }

        /**
         * Passing only a trailing lambda picks this overload with the default OK label, because
         * the String overload needs explicit text.
         */
        fun setConfirmButton(
            @StringRes text: Int = R.string.control_ok,
            onConfirmListener: () -> Unit
        ): Builder {
            val content = context.getString(text)
            return setConfirmButton(content, onConfirmListener)
        }

        fun setConfirmButton(text: String, onConfirmListener: () -> Unit): Builder {
            controller.setConfirmButton(text, onConfirmListener)
            return this
        }

        /**
         * Unlike the other Int setters, this one calls the controller directly and has no String
         * overload.
         */
        fun setNeutralButton(
            @StringRes text: Int = R.string.control_ok,
            neutralListener: () -> Unit
        ): Builder {
            val content = context.getString(text)
            controller.setNeutralButton(content, neutralListener)
            return this
        }

        fun setContent(content: String): Builder {
            controller.setEditContent(content)
            return this
        }

        /**
         * The listener takes a String argument, unlike the button listeners, which take none.
         */
        fun setEditText(
            text: String,
            editTextListener: (String) -> Unit
        ): Builder {
            controller.setEditConfirm(text, editTextListener)
            return this
        }

        /**
         * Resolves the resource and then delegates to the String overload. A trailing lambda alone
         * uses the OK label.
         */
        fun setEditText(
            @StringRes text: Int = R.string.control_ok,
            editTextListener: (String) -> Unit
        ): Builder {
            val content = context.getString(text)
            return setEditText(content, editTextListener)
        }

        /**
         * Setters only record values in the controller, and the dialog is produced here.
         */
        fun build(): CommonDialog {
            return controller.create()
        }
    }
}
