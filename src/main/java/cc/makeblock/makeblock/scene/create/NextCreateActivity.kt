/*
 * Shows a board's saved recordings as a list of flip cards, behind a fixed "create" entry that
 * opens the cover picker. HistoryViewModel's history LiveData drives the list: its first emission
 * builds the adapter, and later emissions are diffed against the current items with DiffCallback.
 * Each card's back face offers delete, rename and change picture. The picture flow stores
 * clickedPosition, requests permissions, then launches the camera or gallery. onActivityResult
 * passes the chosen path to viewModel.updateImage. onCreate must assign viewModel before
 * observeProjects and create permissionHelper before any dialog action can run.
 */
package cc.makeblock.makeblock.scene.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.DataItem
import cc.makeblock.adapter.ListItem
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.databinding.ProjectCreateNextBinding
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import cc.makeblock.makeblock.engine.utils.MediaPathResolver
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.ui.create.BaseCreateActivity
import com.cyvizo.common.util.PermissionUtils
import com.cyvizo.common.util.RequestPermissionHelper
import com.cyvizo.common.view.SelectPictureDialog
import com.cyvizo.next.NextInstructionBuilder
import java.io.File

class NextCreateActivity : BaseCreateActivity() {
    /**
     * Row whose picture is being replaced; it is -1 until a change-picture button is tapped and is
     * read again only when the delayed update in applyPickedPath runs.
     */
    private var clickedPosition = -1

    /**
     * Runs on every bind, so a reused holder always starts with the body facing front (0°) and the
     * header turned away (-90°), whatever rotation its views kept from an earlier row.
     */
    private val bindHolder: ((AbstractAdapter.ItemHolder, DataItem<NextRecordingEntity>, Int) -> Unit) = { holder, item, _ ->
        val binding = DataBindingUtil.getBinding<ProjectCreateNextBinding>(holder.itemView)!!
        binding.body?.apply {
            projectNameTv.text = item.data.name
            root.rotationY = 0f
            // picture must be non-null or the !! throws; the cover gets a 4 dp corner value and
            // the item_place_holder drawable as placeholder.
            ImageBindingAdapters.bindImageUriPlaceholder(coverImage, parsePictureUri(item.data.picture!!), resources.getDrawable(R.drawable.item_place_holder), DisplayUtils.dpToPx(4f).toFloat())
        }

        binding.header?.run {
            root.rotationY = -90f
        }
    }

    /**
     * Runs once per holder and only wires listeners; each button looks up the row position at
     * click time, because the same holder can later be bound to a different row.
     */
    private val initHolder: ((AbstractAdapter.ItemHolder) -> Unit) = { holder ->
        val binding = DataBindingUtil.getBinding<ProjectCreateNextBinding>(holder.itemView)!!
        binding.body!!.openMenuIv.setOnClickListener {
            showBack(binding.body.root, binding.header!!.root)
        }
        binding.header?.apply {
            dismissItem.setOnClickListener {
                showFront(binding.body.root, binding.header.root)
            }

            deleteItem.setOnClickListener {
                val position = getItemPosition(holder.itemView)
                showDeleteDialog(position)
            }

            renameItem.setOnClickListener {
                val position = getItemPosition(holder.itemView)
                val curItem = adapter!!.getItem(position)
                showRenameDialog(curItem.data.name, position)
            }

            changePictureItem.setOnClickListener {
                // Kept in a field because the image path arrives later, in onActivityResult, not
                // in this click.
                clickedPosition = getItemPosition(holder.itemView)
                showPictureDialog()
            }
        }
    }

    override fun deleteItem(position: Int) {
        viewModel.deleteItem(position)
    }

    override fun renameItem(newName: String, position: Int) {
        // The rename is posted to the decor view and runs on the main thread 250 ms after this
        // call returns.
        window.decorView.postDelayed({
            viewModel.renameItem(newName, position)
        }, 250)
    }


    private var adapter: AbstractAdapter<DataItem<NextRecordingEntity>>? = null
    private lateinit var viewModel: HistoryViewModel
    private var pictureDialog: SelectPictureDialog? = null
    private val uriResolver = MediaPathResolver()
    private lateinit var permissionHelper: RequestPermissionHelper
    companion object {
        private const val REQUEST_CAMERA = 100
        private const val REQUEST_GALLERY = 101
    }

    /**
     * Any RESULT_CANCELED is ignored. For the camera, the resolver scans the file and then returns
     * the path it stored in takePhoto. For the gallery, the returned Intent must carry a data Uri,
     * or the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            REQUEST_CAMERA -> {
                uriResolver.scanFile(this)
                applyPickedPath(uriResolver.getImagePath())
            }
            REQUEST_GALLERY -> {
                val path = uriResolver.resolveFilePath(this, data?.data!!)
                applyPickedPath(path)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HistoryViewModel::class.java)
        observeProjects()
        permissionHelper = RequestPermissionHelper(this)
    }

    /**
     * A null path does nothing; otherwise the view model gets the path 500 ms later, paired with
     * whatever clickedPosition holds when the delayed block runs.
     */
    private fun applyPickedPath(path: String?) {
        path?.run {
            window.decorView.postDelayed(
                {
                    viewModel.updateImage(clickedPosition, this)
                }, 500
            )
        }
    }

    /**
     * granted is invoked only from the helper's granted listener; the message resource is shown as
     * the permission tip.
     */
    private fun checkPermission(vararg permission: String, granted: () -> Unit) {
        permissionHelper.withGrantedListener { granted() }
            .withMessageId(R.string.permission_camera_storage_tip)
            .withPermissions(*permission)
            .requestPermissions()
    }

    private fun parsePictureUri(picture:String):Uri{
        return if (picture.startsWith("file:///android_asset")){
            Uri.parse(picture)
        }else{
            Uri.fromFile(File(picture))
        }
    }

    private fun trackControlPanelOpen(item: NextRecordingEntity) {
        // The event key embeds the board's internal name, so each board is counted under its own
        // key.
        EventTracker.getInstance().trackEvent("KEY_CREATE_CLICK_${BoardNames.toInternalName(deviceName)}", "创造进入控制台")
        // Opens the control screen for this recording; id must be non-null or the !! throws.
        NextInstructionBuilder.startDiyControl(this, item.id!!, item.name, false)
    }

    private fun trackNewProject() {
        EventTracker.getInstance().trackEvent("KEY_CREATE_NEW_${BoardNames.toInternalName(deviceName)}", "创造创建新项目")
    }

    /**
     * 数据变更监听
     */
    private fun observeProjects() {
        // Each emission updates the page indicator count; the list itself must be non-null or the
        // !! throws.
        viewModel.history.observe(this, Observer {
            dataBinding.indicatorProgress.setListCount(it!!.size)
            dataBinding.recyclerView.run {
                if (this.adapter == null) {
                    setupRecyclerView(it)
                    return@run
                }

                this@NextCreateActivity.adapter?.apply {
                    val oldList = this@NextCreateActivity.adapter!!.items
                    val newList = it
                    updateItemsWith(newList,
                        DiffCallback(
                            oldList,
                            newList
                        )
                    )
                }
            }
        })
    }

    /**
     * setup recycler view and adapter
     */
    private fun setupRecyclerView(dataList: List<DataItem<NextRecordingEntity>>) {
        // Two item types are registered: the create entry, which starts SelectCoverActivity by
        // class name, and the project card, which carries the bind, init and click handlers above.
        adapter = dataBinding.recyclerView.setupAdapter(dataList,
            ListItem<DataItem<NextRecordingEntity>>(
                layoutResId = R.layout.item_layout_create,
                itemClick = {
                    trackNewProject()
                    startActivity(Intent().setClassName(this, "com.cyvizo.next.ui.create.SelectCoverActivity"))
                }
            ),
            ListItem(
                layoutResId = R.layout.item_project_create_next,
                bindHolder = bindHolder,
                initHolder = initHolder,
                itemClick = { item -> trackControlPanelOpen(item.data) }
            )
        )
    }

    /**
     * 底部dialog，用于拍照或从相册选择图片
     */
    private fun showPictureDialog() {
        // The dialog is built once and reused. Action 0 takes a photo and needs CAMERA plus
        // storage; any other action picks from the gallery and needs storage only.
        if (pictureDialog == null) {
            pictureDialog = SelectPictureDialog().apply {
                setOnActionListener {
                    if (it == 0) {
                        val permissions =
                            PermissionUtils.concat(Manifest.permission.CAMERA, PermissionUtils.storagePermissions())
                        checkPermission(*permissions) {
                            // The lambda passed to takePhoto opens the helper's permission-denied
                            // dialog; MediaPathResolver decides when to call it.
                            uriResolver.takePhoto(this@NextCreateActivity, REQUEST_CAMERA) {
                                permissionHelper.showPermissionDeniedDialog()
                            }
                        }
                    } else {
                        checkPermission(*PermissionUtils.storagePermissions()) {
                            uriResolver.pickImage(this@NextCreateActivity, REQUEST_GALLERY)
                        }
                    }
                }
            }
        }

        // If a fragment tagged "tuneDialog" is already attached, show is skipped, so repeated taps
        // do not stack dialogs.
        supportFragmentManager.findFragmentByTag("tuneDialog")
            ?: pictureDialog?.show(supportFragmentManager, "tuneDialog")
    }

    /**
     * 项目列表中diff排查项
     */
    inner class DiffCallback(
        private val oldData: List<DataItem<NextRecordingEntity>>,
        private val newData: List<DataItem<NextRecordingEntity>>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        /**
         * Only name and picture are compared, so a change to any other field does not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition].data.name == newData[newItemPosition].data.name && oldData[oldItemPosition].data.picture == newData[newItemPosition].data.picture

        /**
         * Rows match by id, so a rename or a new picture shows as a change rather than a
         * removal and an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition].data.id == newData[newItemPosition].data.id
    }

}
