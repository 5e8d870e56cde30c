/*
 * Shows the firmware version tip screen, whose detail button slides the update guide into
 * R.id.container; show ignores further taps while any fragment occupies that container.
 */
package com.cyvizo.codey.ui.code

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.codey.R
import com.cyvizo.codey.databinding.VersionTipActivityBinding

class CodeyVersionTipActivity : BaseActivity() {

    private lateinit var databinding: VersionTipActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databinding = DataBindingUtil.setContentView(this, R.layout.codey_version_tip_activity) as VersionTipActivityBinding
        databinding.detailButton.setOnClickListener {
            CodeyUpdateProcessFragment.show(
                supportFragmentManager,
                R.id.container
            )
        }
    }
}
