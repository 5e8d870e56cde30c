/*
 * Shows the main menu as a gallery of six project cards. Each card pairs a cover image and title
 * with a click handler that opens a screen through CodeyNavigator. The binding is inflated in
 * onCreateView, and the list is built and passed to the base class in onActivityCreated. Since
 * Android calls onCreateView first, the binding already exists when the gallery is set up.
 */
package com.cyvizo.codey.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyvizo.codey.R
import com.cyvizo.codey.CodeyNavigator
import com.cyvizo.codey.databinding.MainFragmentBinding
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem

class MainFragment : BaseMainFragment<MainItem>() {
    private lateinit var binding: MainFragmentBinding
    /**
     * Assigned in onActivityCreated, so reading it any earlier throws because it is lateinit.
     */
    private lateinit var mProjectList: ArrayList<MainItem>

    private fun createItem(cover: Int, titleId: Int, onClick: (Activity) -> Unit): MainItem {
        return MainItem(cover, titleId, onClick)
    }

    private fun createProjectList(): ArrayList<MainItem> {
        return arrayListOf(
            createItem(R.drawable.cover_codey_drive, R.string.cp_title_drive) {
                // Each handler expects the fragment to still be attached when clicked, since
                // activity!! throws otherwise.
                CodeyNavigator.startControllerActivity(activity!!)
            },
            createItem(
                R.drawable.cover_codey_draw_run,
                R.string.cp_title_draw_and_run
            ) {
                CodeyNavigator.startDrawPath(activity!!)
            },
            createItem(R.drawable.cover_project_code, R.string.codey_code_title) {
                CodeyNavigator.startPanelCode(activity!!)
            },
            createItem(R.drawable.cover_project_mblock, R.string.codey_mblock_name) {
                CodeyNavigator.startMBlockOrCode(activity!!)
            },
            createItem(R.drawable.pic_hello_codey_tip, R.string.cp_title_hello_codey) {
                CodeyNavigator.startHelloCodey(activity!!)
            },
            createItem(R.drawable.cover_project_wifi, R.string.codey_firmware_update) {
                CodeyNavigator.startFirmwareUpdate(activity!!)
            }
        )
    }

    private fun loadProjectList() {
        mProjectList = createProjectList()
    }

    private fun setupGallery() {
        // Needs both the binding from onCreateView and the list from loadProjectList, so it must
        // run after both.
        setRecyclerView(binding.progressIndicator, binding.recyclerView, mProjectList)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadProjectList()
        setupGallery()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.codey_main_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
