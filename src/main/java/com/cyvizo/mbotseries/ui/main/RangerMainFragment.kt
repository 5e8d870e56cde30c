/*
 * Shows the mBot Ranger home screen as the same four tiles as the mBot screen, but Build opens the
 * Unity page for the ranger board. It inflates the same mbot main layout and binding class.
 * Because of that, setupViews sets the toolbar title to the Ranger string before handing the
 * project list to the base class's setRecyclerView. Binding inflation in onCreateView has to
 * precede onActivityCreated, which reads the binding.
 */
package com.cyvizo.mbotseries.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.service.AppService
import com.cyvizo.common.service.UnityService
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.mbotseries.databinding.MbotMainFragmentBinding
import com.cyvizo.servicelib.ServiceLocator

class RangerMainFragment : BaseMainFragment<MainItem>() {

    private lateinit var binding: MbotMainFragmentBinding
    private lateinit var mProjectList: ArrayList<MainItem>

    /**
     * Matches the mBot list item for item; only the Build action differs, by board.
     */
    private fun createProjectList(): ArrayList<MainItem> = arrayListOf(
        createProjectItem(R.drawable.cover_project_play, R.string.main_official_project) {
            ActivityNavigator.openControlList(activity!!)
        },
        createProjectItem(R.drawable.cover_project_build, R.string.build) {
            // The ranger board's legacy name is what UnityService.openPage uses to choose the page
            // to open.
            val boardName = BoardNames.toLegacyBoardName(BoardNames.ranger)
            ServiceLocator.instance.getService(UnityService::class.java)
                .openPage(activity!!, boardName)
        },
        createProjectItem(R.drawable.cover_project_my_create, R.string.main_my_project) {
            ServiceLocator.instance.getService(AppService::class.java).createActivity(activity!!)
        },
        createProjectItem(R.drawable.cover_project_expand, R.string.expand) {
            ActivityNavigator.openExpandList(activity!!)
        },
    )

    private fun createProjectItem(image: Int, text: Int, listener: (Activity) -> Unit)
            : MainItem {
        return MainItem(image, text, listener)
    }

    private fun initProjectList() {
        mProjectList = createProjectList()
    }

    private fun setupViews() {
        binding.apply {
            // The layout is the shared mbot main layout, so this call replaces its toolbar title
            // with the Ranger title.
            toolBar.setTitle(R.string.project_mBotRanger)
            setRecyclerView(
                progressIndicator,
                recyclerView,
                mProjectList
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: setupViews reads mProjectList, which is unset until initProjectList runs.
        initProjectList()
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is the mBot one, which is why the title is changed in setupViews.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mbotseries_mbot_main_fragment,
            container,
            false
        )
        return binding.root
    }
}
