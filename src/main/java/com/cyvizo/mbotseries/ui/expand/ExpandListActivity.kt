/*
 * Chooses which expansion-project presenter fills the shared list layout. When MKRepository
 * reports an mBot it attaches MbotExpandListPresenter. In every other case it attaches
 * RangerExpandListPresenter and retitles the toolbar.
 */
package com.cyvizo.mbotseries.ui.expand

import android.os.Bundle
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.projectlist.ProjectListFragment
import com.cyvizo.common.view.NewToolBarLayout
import com.cyvizo.mbotseries.R

class ExpandListActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyEnabled = false
        setContentView(R.layout.mbotseries_controller_list_activity)

        if (MKRepository.instance.isMbot()) {
            ProjectListFragment.attach(this, R.id.containerLayout, MbotExpandListPresenter())
        } else {
            // Only this branch overrides the toolbar title; the mBot branch keeps whatever title
            // the layout provides.
            findViewById<NewToolBarLayout>(R.id.toolBar).setTitle(R.string.expand)
            ProjectListFragment.attach(this, R.id.containerLayout, RangerExpandListPresenter())
        }
    }
}
