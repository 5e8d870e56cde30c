package com.cyvizo.airblock.ui.controllist

import android.os.Bundle
import com.cyvizo.airblock.R
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.ui.projectlist.ProjectListFragment

class ControlListActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before the project list launches, so this screen runs with notifyEnabled false.
        notifyEnabled = false
        setContentView(R.layout.airblock_controller_list_activity)
        ProjectListFragment.attach(this, R.id.containerLayout, ControlListPresenter())
    }

}
