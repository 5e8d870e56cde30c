/*
 * Plays one video, whose URL comes from the intent, in a controller-less player view, with a
 * loading spinner, a polled progress bar and an overlay that shows a play or error icon. The
 * player listener drives the screen. Loading and buffering toggle the spinner, and the ready state
 * starts the progress polling. On reaching the end, with a robot type of zero or more, the screen
 * moves to the introduce screen. When loading finishes with a robot type of zero or more and no
 * saved frame, the current video frame is saved as a JPEG. onCreate must read the extras before
 * initPlayerView, because startPlayback uses playerManager and videoUrl.
 */
package com.cyvizo.next.ui.videoplay

import android.graphics.Bitmap
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.NetworkUtils
import cc.makeblock.makeblock.engine.video.PlayerManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.cyvizo.next.R
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.binding.VideoPlayActivityBinding
import com.cyvizo.next.util.RobotIntro
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayActivity : BaseActivity() {
    companion object {
        const val EXTRA_VIDEO_URL = "video_url"
        // -1无效，小于0的数，是无需截图
        const val EXTRA_ROBOT_TYPE = "robot_type"
    }

    private lateinit var playerManager: PlayerManager
    private var progressDisposable: Disposable? = null
    private lateinit var binding : VideoPlayActivityBinding
    /**
     * Set once saveAndFinish has run, so startIntroduce fires at most once; it also turns
     * pausePlayback and showPlayIcon into no-ops afterwards.
     */
    private var finished = false
    private var videoUrl = ""
    /**
     * The default is always replaced in readIntentExtras, which stores -1 when the extra is
     * absent.
     */
    private var robotType = 1

    /**
     * One file per robot type: type 3 gives introducePath + "/robot_3.jpg". An existing file means
     * no new screenshot is taken.
     */
    private fun buildScreenshotPath() = RobotIntro.introducePath + "/robot_${robotType}.jpg"

    private fun saveAndFinish() {
        if (!finished) {
            NextInstructionBuilder.startIntroduce(this, videoUrl, robotType)
            finish()
            finished = true
        }
    }

    private fun hidePlayView() {
        binding.playView.visibility = View.INVISIBLE
    }

    private fun readIntentExtras() {
        playerManager = PlayerManager(this)
        if (intent.hasExtra(EXTRA_VIDEO_URL)) {
            // Without this extra videoUrl stays empty and startPlayback never starts the player.
            videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)!!
        }
        // A missing extra gives -1, which hasRobotType rejects, so no screenshot is taken and back
        // simply closes the screen.
        robotType = intent.getIntExtra(EXTRA_ROBOT_TYPE, -1)
    }

    private fun initPlayerView() {
        binding.playerView.useController = false
        startPlayback()
    }

    private fun hasRobotType(): Boolean {
        // Zero counts as a valid robot type; only negative values disable the screenshot and
        // introduce hand-off.
        return robotType >= 0
    }

    private fun isScreenshotMissing():Boolean {
        val file = File(buildScreenshotPath())
        return !file.exists()
    }

    private fun pausePlayback() {
        if (!finished) {
            playerManager.pause()
            // The overlay shows the error icon when offline and the play icon otherwise; then the
            // spinner is hidden and progress polling stops.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showErrorIcon()
            } else {
                showPlayIcon()
            }
            binding.progress.visibility = View.INVISIBLE
            progressDisposable?.dispose()
        }
    }

    private fun startPlayback() {
        binding.playView.visibility = View.INVISIBLE
        if (!videoUrl.isEmpty()) {
            playerManager.play(findViewById<PlayerView>(R.id.playerView), videoUrl, true, videoPlayerListener)
            binding.progress.visibility = View.VISIBLE
        }
    }

    private fun saveBitmap(bitmap:Bitmap? , savePath:String) {
        if(bitmap == null) return
        try{
            val file = File(RobotIntro.introducePath)
            if(!file.exists()){
                file.mkdirs()
            }
            val file1 = File(savePath)
            // createNewFile returns false when the file already exists, so a saved screenshot is
            // never overwritten.
            if(file1.createNewFile()){
                val fos = FileOutputStream(file1)
                // JPEG at quality 80; the stream is closed only after compress returns.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.close()
            }
        }catch (e:Exception){
            e.printStackTrace();
        }
    }
    private val videoPlayerListener = object: com.google.android.exoplayer2.Player.EventListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                binding.progress.visibility = View.VISIBLE
            }else {
                binding.progress.visibility = View.INVISIBLE
                //加载完成，可播放
                if (hasRobotType() && isScreenshotMissing()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The frame is grabbed on the main thread, and only the file write moves
                        // to IO. The cast expects the player view to render through a TextureView.
                        val bitmap = (binding.playerView.videoSurfaceView as TextureView).bitmap
                        withContext(Dispatchers.IO) {
                            saveBitmap(bitmap, buildScreenshotPath())
                        }
                    }
                }
            }

        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onSeekProcessed() {
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            showErrorIcon()
            if (!NetworkUtils.isNetworkAvailable(this@VideoPlayActivity)) {
                showToast(R.string.no_network_tip)
            }
        }

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            binding.progress.visibility = View.INVISIBLE
            // The spinner is hidden first, and only the buffering branch shows it again.
            if (playbackState == Player.STATE_ENDED) {  // 播放完成
                val position = playerManager.getCurrentPosition()
                val duration = playerManager.getEndPosition()
                binding.progressBar.progress = duration.toInt()
                // The end is acted on only when the current position equals the end position. With
                // a robot type, saveAndFinish sets finished, so the pause and play icon calls that
                // follow do nothing.
                if (position == duration) {
                    if(hasRobotType()) {
                        saveAndFinish()
                    }
                    pausePlayback()
                    showPlayIcon()
                }
            }else if (playbackState == Player.STATE_BUFFERING) {
                binding.progress.visibility = View.VISIBLE
            } else if (playbackState == Player.STATE_READY) {
                // A ready state while paused leaves the overlay and the polling as they are.
                if (playWhenReady) {
                    startProgressUpdates()
                    hidePlayView()
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

    }

    private fun bindClickListeners() {
        binding.backBtn.setOnClickListener {
            if(hasRobotType()) {
                saveAndFinish()
            }else {
                finish()
            }
        }
        binding.playView.setOnClickListener({ view ->
            if(!NetworkUtils.isNetworkAvailable(this)) {
                showToast(R.string.no_network_tip)
            }else {
                startPlayback()
                view.visibility = View.INVISIBLE
            }
        })
    }

    private fun showErrorIcon() {
        binding.playView.visibility = View.VISIBLE
        binding.playView.setBackgroundResource(R.drawable.next_icon_video_error)
    }

    private fun showPlayIcon() {
        if (!finished) {
            binding.playView.visibility = View.VISIBLE
            binding.playView.setBackgroundResource(R.drawable.selector_icon_video_play)
        }
    }

    private fun startProgressUpdates() {
        // Any earlier subscription is disposed, so repeated ready states never stack timers.
        progressDisposable?.dispose()
        // The max is set from the duration each time playback becomes ready, so the polled
        // position fills the bar to scale.
        binding.progressBar.max = playerManager.getDuration().toInt()
        // The first tick comes after 10 ms and the next ones every second. doOnSubscribe stores
        // the disposable, so pausePlayback, onDestroy or the next call can stop it.
        Observable.interval(10, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDisposable = it }
                .subscribe {
                    binding.progressBar.progress = playerManager.getCurrentPosition().toInt()
                }
    }

    private fun showToast(resId: Int) {
        Toast.makeText(this, resources.getString(resId), Toast.LENGTH_SHORT).show()
    }

    override fun finish() {
        // Every exit path, including saveAndFinish and the back button, goes through here and gets
        // the slide-out transition.
        super.finish()
        NextInstructionBuilder.applySlideOutBottomTransition(this)
    }

    override fun onBackPressed() {
        // With a robot type, the back key hands off to the introduce screen instead of only
        // closing.
        if(hasRobotType()) {
            saveAndFinish()
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.next_video_play_activity)
        readIntentExtras()
        initPlayerView()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here; onPause only pauses it, so the screen can resume.
        playerManager.release()
        progressDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

}
