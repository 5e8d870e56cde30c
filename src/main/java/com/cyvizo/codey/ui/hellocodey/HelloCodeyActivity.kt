/*
 * Sets the hello screen's layout and registers a callback with OfflineHelper. When that callback
 * reports online success, the activity shows an UpdateDialogFragment for the hellocodey.py script
 * file. The dialog is tagged so that an earlier copy with the same tag is dismissed before a new
 * one is shown.
 */
package com.cyvizo.codey.ui.hellocodey

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.cyvizo.codey.R
import com.cyvizo.codey.ui.OfflineHelper
import com.cyvizo.codey.ui.update.UpdateDialogFragment
import com.cyvizo.common.base.NotifyBluetoothActivity

class HelloCodeyActivity : NotifyBluetoothActivity() {

    private lateinit var viewModel: HelloCodeyViewModel
    private fun showInstallDialog() {
        // The callback may fire more than once, so an existing dialog with this tag is dismissed
        // before a new one is shown, preventing stacked copies.
        OfflineHelper(this@HelloCodeyActivity).onlineSuccess = {
            val dialog = supportFragmentManager.findFragmentByTag("install_hello_codey")
            if (dialog != null && dialog is DialogFragment) {
                dialog.dismiss()
            }
            val filename = "CodeyScripts/hellocodey.py"
            val fragment = UpdateDialogFragment.newInstance(filename, null)
            fragment.show(supportFragmentManager, "install_hello_codey")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HelloCodeyViewModel::class.java)

        DataBindingUtil.setContentView<ViewDataBinding>(
                this, R.layout.codey_hello_activity)

        showInstallDialog()
    }
}
