/*
 * Builds the home screen's three entry tiles (official projects, the user's own projects and
 * guides) and hands them to the base fragment's setRecyclerView along with the indicator and list
 * views from the binding. onCreateView inflates the binding, and onActivityCreated runs after it,
 * building the list and then wiring the view. That order sets both lateinit fields before they are
 * read. Each tile's listener ignores the Activity argument it receives and uses the fragment's own
 * activity instead.
 */
package com.cyvizo.airblock.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyvizo.airblock.ActivityLauncher
import com.cyvizo.airblock.R
import com.cyvizo.airblock.binding.MainFragmentBinding
import com.cyvizo.common.service.AppService
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem as SimpleMainItem
import com.cyvizo.servicelib.ServiceLocator

class MainFragment : BaseMainFragment<SimpleMainItem>() {
    private lateinit var binding: MainFragmentBinding
    private lateinit var projectList: ArrayList<SimpleMainItem>

    private fun createProjectItem(
        image: Int,
        text: Int,
        listener: (Activity) -> Unit
    ): SimpleMainItem {
        return SimpleMainItem(image, text, listener)
    }

    private fun createProjectItems(): ArrayList<SimpleMainItem> {
        return arrayListOf(
            createProjectItem(
                R.drawable.cover_project_play,
                R.string.main_official_project
            ) {
                // activity!! throws if the fragment is detached when the tile is tapped; the same
                // holds for the other two tiles.
                ActivityLauncher.startControlList(activity!!)
            },
            createProjectItem(
                R.drawable.cover_project_my_create,
                R.string.main_my_project
            ) {
                // This tile goes through the AppService found by ServiceLocator, while the other
                // two use ActivityLauncher.
                val service = ServiceLocator.getService(AppService::class.java)
                service.createActivity(activity!!)
            },
            createProjectItem(
                R.drawable.cover_project_guide,
                R.string.guide_title
            ) {
                ActivityLauncher.startGuideList(activity!!)
            }
        )
    }

    private fun loadProjects() {
        // Must run before setupRecyclerView, which reads the lateinit projectList.
        projectList = createProjectItems()
    }

    private fun setupRecyclerView() {
        val _projectList = projectList
        setRecyclerView(binding.indicatorProgress, binding.recyclerView, _projectList)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadProjects()
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.airblock_main_fragment, container, false)
        return binding.root
    }
}
