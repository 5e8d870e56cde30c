/*
 * Hosts a GuideFragment built from the GUIDE_NAME intent extra and finishes as soon as any
 * activity result comes back.
 */
package com.cyvizo.airblock.ui.guide

import android.content.Intent
import android.os.Bundle
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.airblock.R

class GuideEntryActivity : BaseActivity() {
    val guideName = "GUIDE_NAME"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.airblock_guide_entry_activity)
        val name = intent.getStringExtra(guideName)
        val containerId = R.id.container
        // Adds nothing when the container already holds a fragment, as after recreation, so the
        // restored fragment is not replaced by a duplicate.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            val fragment = GuideFragment.newInstance(name, "ENTRY")
            supportFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit()
        }
    }
}
