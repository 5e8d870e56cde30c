/*
 * Shows an introduction screen for one robot type, with a title, a description text and a rounded
 * preview image taken from that robot's intro video. onCreate reads the robot type and video URL
 * from the intent, sets the play icon from the current network state, fills in the title and text,
 * asks for permissions and only then loads the preview, and last wires the click handlers. The
 * robotType value drives the cached image path, the saved-flag key and the strings shown. A frame
 * is pulled from the video only when no cached JPEG exists yet, and the image is always shown from
 * that file.
 */
package com.cyvizo.next.ui.introduce

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.base.BaseApp
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import cc.makeblock.makeblock.engine.utils.NetWorkStateListener
import cc.makeblock.makeblock.engine.utils.NetworkUtils
import cc.makeblock.makeblock.engine.video.VideoFrameExtractor
import com.cyvizo.common.service.UnityService
import com.cyvizo.common.util.PermissionUtils
import com.cyvizo.common.util.RequestPermissionHelper
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R
import com.cyvizo.next.binding.IntroduceActivityBinding
import com.cyvizo.next.util.RobotIntro
import com.cyvizo.servicelib.ServiceLocator
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IntroduceActivity : BaseActivity() {
    /**
     * Stays 1 until onCreate reads the intent, and drives every per-robot path, key and string
     * below.
     */
    private var robotType = 1
    private var videoUrl = ""

    private lateinit var binding: IntroduceActivityBinding

    /**
     * Gives one cached frame per type, e.g. robotType 3 gives introducePath + "/robot_3.jpg".
     */
    private fun buildImagePath(): String {
        return RobotIntro.introducePath + "/robot_" + robotType + ".jpg"
    }

    /**
     * Per-type preference key, e.g. robotType 6 gives "next_has_build_6".
     */
    private fun buildHasBuildKey(): String {
        return "next_has_build_$robotType"
    }

    private fun updateConnectionState() {
        val isNetConnected = NetworkUtils.isNetworkAvailable(this)
        setPlayButtonState(isNetConnected)
    }

    private fun loadImage() {
        // Runs on the main thread so the binding calls are made there, while the frame extraction
        // and file writing are moved to the IO dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            // Extract a preview frame from the video once and cache it on disk
            if (isImageMissing()) {
                val deferImage = async(Dispatchers.IO) {
                    val bitmap = VideoFrameExtractor.getFrame(videoUrl, 880, 680)
                    saveBitmap(bitmap, buildImagePath())
                    bitmap
                }
                // Waiting here makes sure the file has been written, or has failed to be written,
                // before its existence is checked below.
                deferImage.await()
            }
            val imageFile = File(buildImagePath())
            // The play icon is set and the placeholder background cleared only when a cached frame
            // is actually on disk.
            if (imageFile.exists()) {
                binding.playView.setBackgroundResource(R.drawable.selector_icon_video_play)
                binding.videoIv.background = null
            }
            ImageBindingAdapters.bindImageUriRounded(binding.videoIv,
                Uri.fromFile(imageFile),
                DisplayUtils.dpToPx(5f).toFloat()
            )
        }
    }

    private fun isImageMissing(): Boolean {
        val imagePath = buildImagePath()
        val imageFile = File(imagePath)
        return !imageFile.exists()
    }

    private fun saveBitmap(b: Bitmap?, savePath: String) {
        // A null frame, meaning extraction failed, writes nothing, so the image still counts as
        // missing and extraction is tried again on the next load.
        if (b == null) {
            return
        }

        try {
            val folder = File(RobotIntro.introducePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val imgFile = File(savePath)
            // createNewFile returns false when the file already exists, so an existing cached
            // frame is never overwritten.
            if (imgFile.createNewFile()) {
                val fileOutputStream = FileOutputStream(imgFile)
                // Writes the frame as JPEG at quality 90.
                b.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateIntroText() {
        // Types 1 to 11 each have their own text; any other value falls back to the same text as
        // type 9.
        val resId = when (robotType) {
            1 -> R.string.next_dong_gan_car_introduce
            2 -> R.string.next_ball_car_introduce
            3 -> R.string.next_launch_car_introduce
            4 -> R.string.next_fighter_introduce
            5 -> R.string.next_big_hand_monster_introduce
            6 -> R.string.next_dog_introduce
            7 -> R.string.next_caterpillar_introduce
            8 -> R.string.next_snake_introduce
            9 -> R.string.next_arm_introduce
            10 -> R.string.next_arm_car_introduce
            11 -> R.string.next_demonstrator_introduce
            else -> R.string.next_arm_introduce
        }
        binding.introduceTv.setText(resId)
    }

    private fun setPlayButtonState(isConnected: Boolean) {
        if (isConnected) {
            binding.playView.setBackgroundResource(R.drawable.selector_icon_video_play)
        } else {
            binding.playView.setBackgroundResource(R.drawable.next_icon_video_error)
        }
    }

    private fun updateTitle() {
        val titleId = RobotIntro.getRobotNameRes(robotType)
        binding.toolBar.setTitle(titleId)
    }

    private fun setupListeners() {
        binding.container.setOnClickListener {
            val hasBuildKey = buildHasBuildKey()
            // Read from preferences on every click, with false as the default, so it reflects a
            // flag saved since the screen opened.
            val hasBuild: Boolean by SharePreference(BaseApp.getContext(), hasBuildKey, false)
            if (hasBuild) {
                // Type 11 opens code upload instead of the adjusting screen.
                if (robotType == 11) {
                    NextInstructionBuilder.startUploadCode(this, 0)
                } else {
                    NextInstructionBuilder.startAdjusting(this, robotType, 0, 0)
                }
            } else {
                ServiceLocator.instance.getService(UnityService::class.java).openNextPage(
                    this,
                    robotType,
                    0
                )
            }
        }
        binding.videoIv.setOnClickListener {
            NextInstructionBuilder.startVideoPlay(this, videoUrl, robotType)
            finish()
        }
        NetWorkStateListener(this) {
            setPlayButtonState(!it)
        }
    }

    private fun requestPermissionsAndLoad() {
        // loadImage runs only from the granted callback, so with permissions denied no preview is
        // extracted or shown.
        RequestPermissionHelper(this)
            .withPermissions(*PermissionUtils.getPermissions())
            .withGrantedListener { loadImage() }
            .requestPermissions()
    }

    private fun showToast(id: Int) {
        val content = resources.getString(id)
        Toast.makeText(this, content, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<IntroduceActivityBinding>(
            this,
            R.layout.next_introduce_activity
        )
        // Falls back to type 1 when the extra is absent.
        robotType = intent.getIntExtra("robot_type", 1)
        // The launching intent must carry "video_url", otherwise the !! throws here.
        videoUrl = intent.getStringExtra("video_url")!!

        // These calls use binding, so they must come after setContentView has assigned it.
        updateConnectionState()
        updateTitle()
        updateIntroText()
        requestPermissionsAndLoad()
        setupListeners()
    }
}
