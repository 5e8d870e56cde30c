/*
 * Hosts the guide list by turning notifyEnabled off, inflating its layout and attaching a
 * ProjectListFragment to containerLayout, with a new GuideListPresenter supplying the items.
 */
package com.cyvizo.airblock.ui.guidelist

import android.os.Bundle
import com.cyvizo.airblock.R
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.ui.projectlist.ProjectListFragment

class GuideListActivity : NotifyBluetoothActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyEnabled = false
        setContentView(R.layout.airblock_guide_list_activity)
        ProjectListFragment.attach(
            this,
            R.id.containerLayout,
            GuideListPresenter()
        )
    }
}
