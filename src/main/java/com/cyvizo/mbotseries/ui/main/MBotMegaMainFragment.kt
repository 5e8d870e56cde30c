/*
 * Shows the mBot Mega home screen as a recycler of project tiles; the list holds one tile, which
 * opens the control list. onCreateView inflates the data binding, and onActivityCreated, which the
 * fragment lifecycle runs after it, builds the list and passes it to the base class's
 * setRecyclerView along with the binding's indicator and recycler view. Each onResume switches the
 * shared MBotMegaInstructions instance to Bluetooth mode.
 */
package com.cyvizo.mbotseries.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.common.util.ExternalAppLauncher
import com.cyvizo.mbotseries.ActivityNavigator
import com.cyvizo.mbotseries.R
import com.cyvizo.mbotseries.databinding.MegaMainFragmentBinding
import com.cyvizo.mbotseries.instruction.DeviceMode
import com.cyvizo.mbotseries.instruction.mbotmega.MBotMegaInstructions

class MBotMegaMainFragment : BaseMainFragment<MainItem>() {

    private lateinit var binding: MegaMainFragmentBinding
    private lateinit var mProjectList: ArrayList<MainItem>

    /**
     * Builds a title-only confirm dialog; only confirming calls ExternalAppLauncher.openMBlockApp
     * with the display name of the mbot board, and dismissing does nothing here.
     */
    private fun showJumpConfirmDialog() {
        NewCommonDialog.DialogFactory.createConfirmWithoutMessage(context!!) {
            setTitle(resources.getString(R.string.mbot2_jump_code_msg))
            setConfirmListener {
                ExternalAppLauncher.openMBlockApp(activity!!, BoardNames.toDisplayName(BoardNames.mbot))
            }
        }.show()
    }

    /**
     * Each item pairs a drawable and a string resource with a click action that takes an Activity
     * but uses this fragment's activity instead.
     */
    private fun createProjectList(): ArrayList<MainItem> = arrayListOf(
        createProjectItem(R.drawable.cover_project_play, R.string.main_official_project) {
            ActivityNavigator.openControlList(activity!!)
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
                indicatorProgress,
                recyclerView,
                mProjectList
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The list must exist before setupViews, because setRecyclerView reads the lateinit
        // mProjectList and would throw if it were unset.
        initProjectList()
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself; the
        // binding stored here is what setupViews later uses.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mbotseries_mbot_mega_main_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Bluetooth mode is set again each time the user returns to this
        // screen.
        MBotMegaInstructions.instance.setMode(DeviceMode.Bluetooth.value)
    }
}
