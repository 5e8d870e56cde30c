/*
 * Hosts a project list screen. It sets the toolbar title from an optional intent extra, then
 * attaches a ProjectListFragment whose presenter depends on which board MKRepository reports. The
 * class is open and makes updateToolbarTitle available to subclasses.
 */
package cc.makeblock.makeblock.scene.projectlist

import android.os.Bundle
import cc.makeblock.makeblock.R
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.projectlist.ProjectListFragment
import com.cyvizo.common.view.NewToolBarLayout

open class ProjectListActivity : NotifyBluetoothActivity() {
    companion object {
        const val KEY_TITLE = "title"
    }

    /**
     * Looks up the toolbar by id, so it only works after setContentView has run.
     */
    protected fun updateToolbarTitle(title: String) {
        findViewById<NewToolBarLayout>(R.id.toolBar).setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyEnabled = false
        setContentView(R.layout.project_list_activity)

        intent.also {
            // The title is applied only when the intent carries the extra; otherwise the toolbar
            // title is left unchanged.
            if (it.hasExtra(KEY_TITLE)) {
                val toolbarTitle = it.getStringExtra(KEY_TITLE)!!
                updateToolbarTitle(toolbarTitle)
            }
        }
        val repository = MKRepository
        // isMatchK is checked first, so it wins if both flags are set; if neither is set, no
        // fragment is attached and the container stays empty.
        if (repository.isMatchK) {
            ProjectListFragment.attach(this, R.id.containerLayout, StarterListPresenter())
        } else if (repository.isMatchM) {
            ProjectListFragment.attach(this,R.id.containerLayout, Ultimate2ListPresenter())
        }
    }
}
