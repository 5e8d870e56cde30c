/*
 * Hosts the shared project list fragment in this screen's container, with ListPresenter supplying
 * the xLight controller entries.
 */
package com.cyvizo.xlight.ui.controllerlist

import android.os.Bundle
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.ui.projectlist.ProjectListFragment
import com.cyvizo.xlight.R

class ControllerListActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyEnabled = false
        setContentView(R.layout.xlight_activity_controller_list)
        // Must come after setContentView, because containerLayout only exists once the layout has
        // been inflated.
        ProjectListFragment.attach(this, R.id.containerLayout, ListPresenter())
    }
}
