/*
 * Lets the user pick a cover image for a new model, either one of three bundled official panel
 * covers or a photo from the camera or gallery, then hands the chosen path to
 * SelectPlayTypeActivity. Tapping an official cover records its asset URI in picturePath. A camera
 * or gallery result clears picturePath, so the path held by photoHelper is used instead. Tapping
 * the preview leads through a storage permission request, then a picture-source dialog, then a
 * camera permission request or the gallery picker. The result comes back through onActivityResult.
 * Confirming opens the next screen and closes this one.
 */
package com.cyvizo.next.ui.create

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.MediaPathResolver
import com.cyvizo.common.util.PermissionUtils
import com.cyvizo.common.util.RequestPermissionHelper
import com.cyvizo.common.view.SelectPictureDialog
import com.cyvizo.next.R
import com.cyvizo.next.binding.SelectCoverBinding
import java.io.File

/**
 * 新建模型，选择图片
 */
class SelectCoverActivity : BaseActivity() {
    /** 控制面板背景路径 */
    private var picturePath: String? = null

    private lateinit var binding: SelectCoverBinding
    /**
     * The three official-cover views, filled in onCreate, that share the click handler and get
     * their highlight cleared together; coverThree is left out because it acts as the close
     * button.
     */
    private val coverViews = ArrayList<ImageView>()
    private val photoHelper = MediaPathResolver()
    private lateinit var permissionHelper: RequestPermissionHelper

    /**
     * Set once the picture-source dialog is shown, so further calls to showPictureDialog do
     * nothing; each tap on the preview resets it first, so a new tap can open the dialog again.
     */
    private var pictureDialogShown = false

    companion object {
        const val REQUEST_CAMERA = 100
        const val REQUEST_GALLERY = 101
        const val OFFICIAL_PANELS_DIR =
            "file:///android_asset/settings/MakeblockAppResource/OfficialControlPanels"
    }

    private fun checkCameraAPermission() {
        permissionHelper.withPermissions(Manifest.permission.CAMERA)
            .withGrantedListener {
                // The trailing lambda given to takePhoto shows the camera/storage
                // permission-denied dialog.
                photoHelper.takePhoto(this@SelectCoverActivity, REQUEST_CAMERA) {
                    permissionHelper.withMessageId(R.string.permission_camera_storage_tip)
                    permissionHelper.showPermissionDeniedDialog()
                }
            }
            .withMessageId(R.string.permission_camera_storage_tip)
            .requestPermissions()
    }

    private fun checkStoragePermission() {
        permissionHelper.withGrantedListener {
            showPictureDialog()
        }.withMessageId(R.string.permission_camera_storage_tip)
            .withPermissions(*PermissionUtils.storagePermissions())
            .requestPermissions()
    }

    private fun finishWithAnimation() {
        // Calling overridePendingTransition right after finish applies the slide-out-bottom exit
        // animation to this close.
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun openSelectPlayType() {
        val intent = Intent(this@SelectCoverActivity, SelectPlayTypeActivity::class.java)
        // An official cover sets picturePath; after a camera or gallery result it is null, so the
        // path comes from photoHelper instead.
        val imgPath: String? = picturePath ?: photoHelper.getImagePath()
        intent.putExtra(SelectPlayTypeActivity.EXTRA_PICTURE, imgPath)
        // Always true here, which makes SelectPlayTypeActivity go on to SelectWidgetActivity when
        // the control option is chosen.
        intent.putExtra(SelectPlayTypeActivity.EXTRA_FIRST_ENTER, true)
        startActivity(intent)
        finishWithAnimation()
    }

    private fun collectCoverViews() {
        coverViews.add(binding.coverTwo)
        coverViews.add(binding.coverFour)
        coverViews.add(binding.coverOne)
    }

    private fun clearCoverSelection() {
        for (view in coverViews) {
            view.setImageBitmap(null)
        }
    }

    private fun bindClickListeners() {
        binding.coverThree.setOnClickListener { finishWithAnimation() }
        for (view in coverViews) {
            view.setOnClickListener { onOfficeFormClick(it) }
        }
        binding.confirmButton.setOnClickListener { openSelectPlayType() }
        binding.coverPreview.setOnClickListener {
            // The flag is reset before the permission request so the granted listener can show a
            // fresh dialog on this tap.
            pictureDialogShown = false
            checkStoragePermission()
        }
    }

    private fun showNextControls() {
        binding.coverSelected.visibility = View.VISIBLE
        binding.confirmButton.visibility = View.VISIBLE
    }

    private fun showCoverImage(uri: Uri) {
        ImageBindingAdapters.bindImageUriRounded(
            binding.coverPreview,
            uri,
            10f
        )
    }

    private fun showCoverFromPath(imgPath: String?) {
        if (imgPath != null) {
            showCoverImage(Uri.fromFile(File(imgPath)))
        }
    }

    private fun showPictureDialog() {
        if (pictureDialogShown) {
            return
        }
        val dialog: SelectPictureDialog = SelectPictureDialog()
        dialog.show(supportFragmentManager, "tuneDialog")
        // Position 0 is the camera option and leads through the camera permission check. Any other
        // position opens the gallery picker.
        dialog.setOnActionListener { position: Int ->
            if (position == 0) {
                checkCameraAPermission()
            } else {
                photoHelper.pickImage(this@SelectCoverActivity, REQUEST_GALLERY)
            }
        }
        pictureDialogShown = true
    }

    private fun onOfficeFormClick(v: View) {
        showNextControls()
        clearCoverSelection()
        (v as ImageView).setImageResource(R.drawable.pic_cover_selected)
        // Maps the tapped view to its bundled asset, for example coverOne gives
        // OFFICIAL_PANELS_DIR followed by "/cover-next-machine-arm - Controller.png". A view
        // outside the three leaves the path null.
        var imgPath: String? = null
        if (v == binding.coverTwo) {
            imgPath = "$OFFICIAL_PANELS_DIR/cover-next-big-hand - Controller.png"
        } else if (v == binding.coverOne) {
            imgPath = "$OFFICIAL_PANELS_DIR/cover-next-machine-arm - Controller.png"
        } else if (v == binding.coverFour) {
            imgPath = "$OFFICIAL_PANELS_DIR/cover-next-launch-car - Controller.png"
        }
        picturePath = imgPath
        showCoverImage(Uri.parse(imgPath))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the current selection and preview unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        // Clears any official-cover choice and its highlight, so openSelectPlayType falls back to
        // photoHelper's path for the new photo.
        picturePath = null
        showNextControls()
        clearCoverSelection()
        when (requestCode) {
            REQUEST_CAMERA -> {
                // The captured photo is scanned before its stored path is read and shown as the
                // preview.
                photoHelper.scanFile(this)
                showCoverFromPath(photoHelper.getImagePath())
            }
            REQUEST_GALLERY -> {
                if (data != null) {
                    showCoverFromPath(photoHelper.resolveFilePath(this, data.data!!))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.next_select_cover_activity)
        permissionHelper = RequestPermissionHelper(this)
        // The binding must exist before its views are collected, and the list must be filled
        // before bindClickListeners loops over it, or the official covers would get no click
        // listeners.
        collectCoverViews()
        bindClickListeners()
    }
}
