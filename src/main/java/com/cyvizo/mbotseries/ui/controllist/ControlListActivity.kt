/*
 * Chooses the project-list presenter for the connected robot type and attaches it into
 * containerLayout.
 */
package com.cyvizo.mbotseries.ui.controllist

import android.os.Bundle
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.projectlist.ProjectListFragment
import com.cyvizo.mbotseries.R

class ControlListActivity : NotifyBluetoothActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ACTIVITY_RESTARTED = false

        setContentView(R.layout.mbotseries_controller_list_activity)
        val repository = MKRepository.instance

        // The checks run in order: mBot, mBot2, then Mega. Any other device falls through to the
        // Ranger list.
        if (repository.isMbot()) {
            ProjectListFragment.attach(this, R.id.containerLayout, MbotListPresenter())
        } else if (repository.isMbot2()) {
            ProjectListFragment.attach(this, R.id.containerLayout, Mbot2ListPresenter())
        } else if (repository.isMbotMega()) {
            ProjectListFragment.attach(this, R.id.containerLayout, MbotMegaListPresenter())
        } else {
            ProjectListFragment.attach(this, R.id.containerLayout, RangerListPresenter())
        }
    }
}
