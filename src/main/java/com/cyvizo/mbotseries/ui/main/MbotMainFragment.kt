/*
 * Shows the mBot home screen as four project tiles: official projects, Build, My Projects and
 * Expand. Each tile's action is a lambda that opens its screen through ActivityNavigator or
 * through a service from ServiceLocator. onCreateView inflates the binding first;
 * onActivityCreated then builds the list and passes it to the base class's setRecyclerView with
 * the binding's progress indicator and recycler view.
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

class MbotMainFragment : BaseMainFragment<MainItem>() {

    private lateinit var binding: MbotMainFragmentBinding
    private lateinit var mProjectList: ArrayList<MainItem>

    /**
     * The four items are built fresh on each call; the click lambdas read activity only when a
     * tile is tapped.
     */
    private fun createProjectList(): ArrayList<MainItem> = arrayListOf(
        createProjectItem(R.drawable.cover_project_play, R.string.main_official_project) {
            ActivityNavigator.openControlList(activity!!)
        },
        createProjectItem(R.drawable.cover_project_build, R.string.build) {
            // UnityService.openPage receives the legacy form of the mbot board name, not its
            // display name.
            val boardName = BoardNames.toLegacyBoardName(BoardNames.mbot)
            ServiceLocator.instance.getService(UnityService::class.java)
                .openPage(activity!!, boardName)
        },
        createProjectItem(R.drawable.cover_project_my_create, R.string.main_my_project) {
            // AppService is looked up from ServiceLocator on each tap rather than held in a field.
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
            setRecyclerView(
                progressIndicator,
                recyclerView,
                mProjectList
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initProjectList must run first, because setupViews reads the lateinit mProjectList.
        initProjectList()
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding inflated here is not attached to the container, because the fragment adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mbotseries_mbot_main_fragment,
            container,
            false
        )
        return binding.root
    }
}
