package com.cyvizo.common.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cc.makeblock.makeblock.base.BaseActivity

import com.cyvizo.common.R
import com.cyvizo.common.commondialog.CommonDialog

import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Defaults: a grant does nothing, a denial shows the settings dialog, and that dialog's confirm
 * button opens this app's settings page.
 */
class RequestPermissionHelper(private val mActivity: BaseActivity) {

    private var grantedListener: () -> Unit = {}
    private var deniedListener: () -> Unit = { this@RequestPermissionHelper.showPermissionDeniedDialog() }
    private var confirmListener: () -> Unit = { this@RequestPermissionHelper.openAppSettings() }
    private var cancelListener: () -> Unit = {}

    private var confirmTextId: Int = R.string.control_confirm
    private var cancelTextId: Int = R.string.control_cancel

    /**
     * Must be set through withPermissions before requestPermissions, or the lateinit access
     * throws.
     */
    private lateinit var permission: Array<out String>
    private var messageId: Int? = null

    private var dialog: CommonDialog? = null

    /**
     * A dialog still showing when the activity is destroyed would leak its window, so it is
     * dismissed on ON_DESTROY.
     */
    init {
        mActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                dismissDialog()
            }
        })
    }

    private fun dismissDialog() {
        dialog?.let { if (it.isShowing) it else null }?.dismiss()
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val packageName = mActivity.applicationContext.packageName

        intent.data = Uri.fromParts("package", packageName, null)
        mActivity.startActivity(intent)
    }

    @SuppressLint("CheckResult")
    fun requestPermissions() {
        RxPermissions(mActivity)
                .request(*permission)
                .subscribe {
                    // RxPermissions emits true only when every requested permission was granted,
                    // so a single refusal takes the denied path.
                    if (it) {
                        // Posting runs the listener in a later main-thread message, not inside the
                        // permission callback.
                        mActivity.window.decorView.post {
                            grantedListener()
                        }
                    } else {
                        mActivity.window.decorView.post {
                            deniedListener()
                        }
                    }
                }
    }

    fun withCancelListener(cancelListener: () -> Unit): RequestPermissionHelper {
        this.cancelListener = cancelListener
        return this
    }

    fun withConfirmListener(confirmListener: () -> Unit): RequestPermissionHelper {
        this.confirmListener = confirmListener
        return this
    }

    fun withDeniedListener(deniedListener: () -> Unit): RequestPermissionHelper {
        this.deniedListener = deniedListener
        return this
    }

    fun withGrantedListener(grantedListener: () -> Unit): RequestPermissionHelper {
        this.grantedListener = grantedListener
        return this
    }

    fun withPermissions(vararg permissions: String): RequestPermissionHelper {
        this.permission = permissions
        return this
    }

    fun withMessageId(messageId: Int): RequestPermissionHelper {
        this.messageId = messageId

        return this
    }

    fun showPermissionDeniedDialog() {
        // Nothing is shown when no message id was set and no dialog exists yet.
        messageId?.let {
            // The dialog is built once and reused, so a later withMessageId does not change its
            // text.
            if (dialog == null) {
                val builder = CommonDialog.Builder(mActivity)
                builder.setMessage(it)
                        .setConfirmButton(confirmTextId) { mActivity.window.decorView.post { confirmListener() } }
                        .buildCancelButton(cancelTextId) { mActivity.window.decorView.post { cancelListener() } }
                dialog = builder.build()
            }
        }

        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
