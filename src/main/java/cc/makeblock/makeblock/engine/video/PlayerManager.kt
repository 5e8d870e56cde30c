package cc.makeblock.makeblock.engine.video

import android.app.Activity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One ExoPlayer for a screen: plays a video URL in a PlayerView. A URL that fails to load only
 * reaches the listener's onPlayerError; the screen around it stays usable.
 */
class PlayerManager(private val activity: Activity?) {
    private var player: SimpleExoPlayer? = null
    private var listener: Player.EventListener? = null

    private fun player(): SimpleExoPlayer =
        player ?: SimpleExoPlayer.Builder(activity!!).build().also { player = it }

    fun play(view: PlayerView, url: String?, playWhenReady: Boolean, listener: Player.EventListener) {
        val player = player()
        this.listener?.let { player.removeListener(it) }
        this.listener = listener
        player.addListener(listener)
        view.player = player
        player.setMediaItem(MediaItem.fromUri(url ?: ""))
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun resume() {
        player?.playWhenReady = true
    }

    fun stop() {
        player?.stop()
    }

    fun release() {
        player?.release()
        player = null
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    fun getDuration(): Long = player?.duration ?: 0L

    /** Where playback ends: the duration once known, else the current position. */
    fun getEndPosition(): Long {
        val duration = getDuration()
        return if (duration > 0) duration else getCurrentPosition()
    }

    fun isPlaying(): Boolean = player?.playWhenReady == true
}
