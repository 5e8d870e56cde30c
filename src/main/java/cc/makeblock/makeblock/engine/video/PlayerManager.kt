package cc.makeblock.makeblock.engine.video

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One ExoPlayer for a screen: plays a URL into a PlayerView and reports to the caller's listener.
 */
class PlayerManager(private val context: Context) {
    private var player: SimpleExoPlayer? = null
    private var listener: Player.EventListener? = null

    fun play(playerView: PlayerView, url: String, playWhenReady: Boolean, listener: Player.EventListener) {
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also { player = it }
        this.listener?.let { exoPlayer.removeListener(it) }
        this.listener = listener
        exoPlayer.addListener(listener)
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    /** Where playback ends: the duration once known, else the current position. */
    fun getEndPosition(): Long {
        val duration = getDuration()
        return if (duration > 0) duration else getCurrentPosition()
    }

    fun getDuration(): Long {
        val duration = player?.duration ?: 0L
        return if (duration < 0) 0L else duration
    }

    fun release() {
        player?.release()
        player = null
        listener = null
    }
}
