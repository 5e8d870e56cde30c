/*
 * Fills the mBot2 main list with three cards: official projects, the Unity build page and the
 * Wi-Fi setup guide. The cards go to BaseMainFragment's setRecyclerView together with the
 * binding's progress indicator and recycler view. onCreateView inflates the binding, and
 * onActivityCreated then builds and binds the cards. Each time the fragment resumes, it sends the
 * mBot2 device preset.
 */
package com.cyvizo.mbotseries.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.service.UnityService
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.common.util.ExternalAppLauncher
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.mbotseries.databinding.MainFragmentBinding
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device
import com.cyvizo.servicelib.ServiceLocator

class MBot2MainFragment : BaseMainFragment<MainItem>() {

    private lateinit var binding: MainFragmentBinding
    private lateinit var mProjectList: ArrayList<MainItem>

    private fun showJumpConfirmDialog() {

        NewCommonDialog.createConfirmWithoutMessage(context!!) {
            setTitle(resources.getString(R.string.mbot2_jump_code_msg))
            setConfirmListener {
                ExternalAppLauncher.openMBlockApp(
                    activity!!,
                    BoardNames.toDisplayName(BoardNames.mbot)
                )
            }
        }.show()
    }

    private fun createProjectCards(): ArrayList<MainItem> {
        return arrayListOf(
            createCard(R.drawable.cover_project_play, R.string.main_official_project, {
                ActivityNavigator.openControlList(activity!!)
            }),
            createCard(R.drawable.cover_project_build, R.string.build, {
                // The Unity page receives the legacy name of the motionBlock board, not the mbot
                // name.
                val boardName = BoardNames.toLegacyBoardName(BoardNames.motionBlock)
                ServiceLocator.instance.getService(UnityService::class.java).openPage(activity!!, boardName)
            }),
            createCard(R.drawable.cover_project_wifi, R.string.mbot2_wifi_setting_guide, {
                ActivityNavigator.openWiFiGuide(activity!!)
            }),
        )
    }

    private fun createCard(@DrawableRes image:Int, @StringRes text:Int, listener:(Activity)->Unit): MainItem {
        return MainItem(image, text, listener)
    }

    private fun loadProjectList() {
        mProjectList = createProjectCards()
    }

    private fun bindProjectList() {
        setRecyclerView(
            binding.progressIndicator, binding.recyclerView, mProjectList
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both calls read lateinit fields. mProjectList must be loaded before binding, and binding
        // must already be inflated by onCreateView, or an UninitializedPropertyAccessException is
        // thrown.
        loadProjectList()
        bindProjectList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.mbotseries_mbot2_main_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display, so the preset is sent again each time
        // this screen comes back to the foreground.
        MBot2Device.instance.sendPreset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
