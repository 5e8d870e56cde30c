/*
 * Shows a one-button screen. Each tap reads the current device name from MKRepository and passes
 * its display name to ExternalAppLauncher.openMBlockApp.
 */
package com.cyvizo.codey.ui.mblock

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.codey.R
import com.cyvizo.codey.databinding.CodeActivityBinding
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.ExternalAppLauncher

/**
 * 点击按钮后，按当前设备名称打开 mBlock。
 */
class CodeActivity : BaseActivity() {

    private lateinit var binding: CodeActivityBinding

    private fun encodeSavedCode(): String {
        // A missing appDeviceName2 value becomes an empty string before BoardNames.toDisplayName
        // is called. The name is read again on every tap, so a device change after onCreate is
        // picked up.
        val boardName = BoardNames.toDisplayName(MKRepository.instance.appDeviceName2.value?:"")
        return boardName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = DataBindingUtil.setContentView<CodeActivityBinding>(
            this,
            R.layout.codey_activity_code
        )
        this.binding = view
        view.openButton.setOnClickListener {
            ExternalAppLauncher.openMBlockApp(this, encodeSavedCode())
        }
    }

}
