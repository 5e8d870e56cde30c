/*
 * Shows the saved projects in a RecyclerView whose row 0 is a fixed entry and whose other rows are
 * project cards with a front face and a back face. ProjectCreateViewModel.projects feeds
 * observeProjects, which builds the adapter on the first emission and diffs every later list
 * against the adapter's current items. Clicks start ProgramLauncher with REQUEST_CODE, and a
 * RESULT_OK reply calls viewModel.reload so a fresh list arrives. Delete and rename actions on the
 * back face go through the base-class dialogs to deleteItem and renameItem, which change the model
 * first and then the adapter.
 */
package cc.makeblock.makeblock.scene.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil

import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.DataItem
import cc.makeblock.adapter.ListItem
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.customview.dialog.AirBlockModeSelectDialog
import cc.makeblock.makeblock.databinding.ProjectCreateBinding
import cc.makeblock.makeblock.helper.ProgramLauncher
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import cc.makeblock.makeblock.project.ProjectBean
import cc.makeblock.util.TouchAreaExpander

import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.ui.create.BaseCreateActivity

import java.util.Objects

class CreateActivity : BaseCreateActivity() {

    companion object {
        /**
         * Shared by every ProgramLauncher call here; onActivityResult reloads only when this code
         * comes back with RESULT_OK.
         */
        private const val REQUEST_CODE = 100
    }

    private lateinit var viewModel: ProjectCreateViewModel
    /**
     * Stays null until the first emission creates it in setupRecyclerView, so the ?. calls in
     * deleteItem and renameItem do nothing before then.
     */
    private var adapter: AbstractAdapter<DataItem<ProjectBean>>?=null

    /**
     * Logs an analytics event keyed by the board's display name. When MKRepository.isMatchC holds,
     * the mode dialog decides how to launch; otherwise it launches at once with id -1, no mode and
     * the new-project flag true.
     */
    private fun createNewProject() {
        EventTracker.getInstance().track("KEY_CREATE_NEW_${BoardNames.toDisplayName(deviceName)}", "创造创建新项目")
        if (MKRepository.isMatchC) {
            showModeSelectDialog()
        } else {
            ProgramLauncher.launch(this, -1, null, true, REQUEST_CODE)
        }
    }
    /**
     * Opens an existing project by its id, with the new-project flag false.
     */
    private fun openConsole(id: Int) {
        EventTracker.getInstance().track("KEY_CREATE_CLICK_${BoardNames.toDisplayName(deviceName)}", "创造进入控制台")
        ProgramLauncher.launch(this, id, null, false, REQUEST_CODE)
    }

    private fun observeProjects() {
        viewModel.projects.observe(this, object : Observer<List<DataItem<ProjectBean>>> {
            override fun onChanged(list: List<DataItem<ProjectBean>>?) {
                // The indicator is updated on every emission, before the adapter is built or
                // diffed.
                dataBinding.indicatorProgress.setListCount(list!!.size)
                val recyclerView = dataBinding.recyclerView
                if (recyclerView.adapter == null) {
                    setupRecyclerView(list)
                } else {
                    adapter?.apply {
                        // The adapter's current items are the old list, so the adapter must still
                        // hold the last shown list when the new one arrives.
                        updateItemsWith(list, ProjectDiffCallback(adapter!!.items, list))
                    }
                }
            }
        })
    }

    /**
     * Row 0 is treated as a fixed entry: it always matches row 0 and never matches any other row.
     * For example, with old [entry, A, B] and new [entry, B], old 2 against new 1 compares B's
     * data, while old 0 against new 1 is false.
     */
    inner class ProjectDiffCallback(private val oldData: List<DataItem<ProjectBean>>,private val newData:List<DataItem<ProjectBean>>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if(oldItemPosition == 0 && newItemPosition == 0)return true
            else if(oldItemPosition == 0 || newItemPosition == 0)return false
            // Contents match only when both id and name match, so a renamed project is rebound.
            return oldData[oldItemPosition].data.id == newData[newItemPosition].data.id &&
                    oldData[oldItemPosition].data.name == newData[newItemPosition].data.name
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if(oldItemPosition == 0 && newItemPosition == 0)return true
            else if(oldItemPosition == 0 || newItemPosition == 0)return false
            // Identity depends on ProjectBean's equals, called through Objects.equals.
            return Objects.equals(oldData[oldItemPosition].data, newData[newItemPosition].data)
        }

    }

    private fun setupRecyclerView(dataList: List<DataItem<ProjectBean>>) {
        val recyclerView = dataBinding.recyclerView
        // Two item types are registered: the create entry, whose click starts a new project, and
        // the project card, with its binder and its initializer.
        adapter = recyclerView.setupAdapter(
                dataList,
                ListItem<DataItem<ProjectBean>>(layoutResId = R.layout.item_layout_create, itemClick = {
                    createNewProject()
                }),
                ListItem<DataItem<ProjectBean>>(R.layout.item_project_create, holderBinder, holderInitializer)
        )
    }

    /**
     * Runs once for each created holder and wires only the clicks that don't depend on the bound
     * item. Positions are read from the itemView at click time, so they stay current after rows
     * are removed.
     */
    private val holderInitializer = fun(holder: AbstractAdapter.ItemHolder) {
        val bindingOri: ViewDataBinding = DataBindingUtil.getBinding(holder.itemView)!!
        val binding: ProjectCreateBinding = bindingOri as ProjectCreateBinding
        binding?.let {
            val frontLayout = binding.frontLayout
            frontLayout?.let {
                frontLayout.openMenuIv.setOnClickListener {
                    showBack(frontLayout.root, binding.backLayout!!.root)
                }
                var touchAreaExpander = TouchAreaExpander(frontLayout.openMenuIv)
                // Enlarges the menu icon's touch area by 50, in the units TouchAreaExpander uses.
                touchAreaExpander.expand(frontLayout.openMenuIv, 50)
            }
            val backLayout = binding.backLayout
            backLayout?.let {
                backLayout.imageView.setOnClickListener {
                    showFront(binding.frontLayout!!.root, backLayout.root)
                }
                backLayout.leftLayout.setOnClickListener {
                    val position = getItemPosition(holder.itemView)
                    showDeleteDialog(position)
                }
                backLayout.rightLayout.setOnClickListener {
                    val position = getItemPosition(holder.itemView)
                    // The item is read when the click happens, so the rename dialog shows the
                    // current name.
                    val dataItem: DataItem<ProjectBean> = adapter!!.getItem(position)
                    showRenameDialog(dataItem.data.name, position)
                }
            }
        }
    }

    /**
     * Runs on every bind. It resets both rotations so that a recycled holder left flipped shows
     * its front face again.
     */
    private val holderBinder: (AbstractAdapter.ItemHolder, DataItem<ProjectBean>, Int) -> Unit = { holder: AbstractAdapter.ItemHolder, item: DataItem<ProjectBean>, position: Int ->
        val bindingOri: ViewDataBinding = DataBindingUtil.getBinding(holder.itemView)!!
        val binding: ProjectCreateBinding = bindingOri as ProjectCreateBinding
        binding?.let {
            val frontLayout = binding.frontLayout
            frontLayout?.apply {
                projectNameTv.text = item.data.name

                val rootView = frontLayout.root
                rootView.rotationY = 0f//保证它是前面

                val uri = Uri.parse(item.data.screenshotUri)
                ImageBindingAdapters.bindImageUriPlaceholder(coverImage, uri, resources.getDrawable(R.drawable.item_place_holder), 20f)
            }
            // This listener is set on each bind rather than in the initializer because it captures
            // this item's id.
            binding.frontLayout!!.root.setOnClickListener { _ ->
                openConsole(item.data.id)
            }

            val backLayout = binding.backLayout
            backLayout?.apply {
                backLayout.titleText.text = item.data.name

                val backRootView = backLayout.root
                backRootView.rotationY = -90f//保证它是后面
            }
        }
    }

    private fun showModeSelectDialog() {
        val dialog = AirBlockModeSelectDialog(this)
        dialog.setOnModeSelectListener(object : AirBlockModeSelectDialog.OnModeSelectListener {
            override fun robotForm(functionMode: Int) {
                ProgramLauncher.launch(this@CreateActivity, -1, functionMode.toString(), true, REQUEST_CODE)
            }
        })
        dialog.show()
        // The size is applied after show(), as screen-relative values from ScreenUtils.ratio.
        if(dialog.window!=null) {
            dialog.window!!.setLayout(ScreenUtils.ratio(0.7291667f), ScreenUtils.ratio(0.3125f))
        }
    }

    override fun deleteItem(position: Int) {
        // The model is updated before the row is removed, and the indicator then takes the
        // adapter's count, or 0 when there is no adapter.
        viewModel.deleteProject(this, position)
        adapter?.removeItem(position)
        dataBinding.indicatorProgress.setListCount(adapter?.itemCount?:0)
    }

    override fun renameItem(newName: String, position: Int) {
        viewModel.renameProject(this, newName, position)
        // The rename goes to the model immediately, but the row refresh is posted 250 ms later on
        // the decor view.
        window.decorView.postDelayed({//延迟重绘，等待UI更新
            adapter?.notifyItemChanged(position)
        }, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE) {
            // A reload makes the observer diff the new list against the rows on screen.
            viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned before observeProjects, which reads the lateinit field.
        viewModel = ViewModelProviders.of(this).get(ProjectCreateViewModel::class.java)
        observeProjects()
    }

}
