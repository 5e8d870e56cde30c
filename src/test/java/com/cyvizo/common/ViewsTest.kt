/*
 * Robolectric checks of three custom views hosted in a UiKitHost. The face drawing board reports
 * an edited cell, the ripple view redraws when restarted, and the colour seek bar reports tracking
 * start and stop in gesture order. touch builds each event and dispatches it straight to the view,
 * without going through a window. JUnit makes a new test instance for each test, so each test gets
 * its own host activity.
 */
package com.cyvizo.common

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cc.makeblock.bean.DrawBoardData
import cc.makeblock.customview.ArtistDrawPanelView
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.customview.WaveView
import cc.makeblock.makeblock.R
import com.cyvizo.mbotseries.customview.ColorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val host = Robolectric.buildActivity(UiKitHost::class.java).setup().get()

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same and the meta state is 0. The coordinates are in
        // the view's own space.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun faceBoardReportsTheEditedBoard() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.row, "8").addAttribute(R.attr.column, "16").build()
        val board = DrawBoardLayout(host, attrs)
        var changed: Array<BooleanArray>? = null
        board.setListener(object : DrawBoardLayout.BoardListener {
            override fun onBoardChanged(result: Array<BooleanArray>) { changed = result }
            override fun onReset() {}
        })
        // One page of 16 columns of 8 cells, all false, so any true cell must come from the touch.
        board.setData(mutableListOf(DrawBoardData(0, Array(16) { BooleanArray(8) })))
        // The board is laid out directly and then settled, so the panel has a size before its
        // width and height are used.
        board.layoutAt(1280, 600)
        settle()
        val panel = board.findViewById<ArtistDrawPanelView>(R.id.drawPanelView)
        // One cell of the 16 x 8 grid is a sixteenth of the width and an eighth of the height.
        touch(panel, MotionEvent.ACTION_DOWN, panel.width / 32f, panel.height / 16f)
        // The up at the same point, width/32 and height/16, ends the stroke in the middle of cell
        // 0, 0. On a 1280-wide panel x is 40, inside the first 80-px column.
        touch(panel, MotionEvent.ACTION_UP, panel.width / 32f, panel.height / 16f)
        assertTrue(changed!![0][0])
    }

    @Test
    fun rippleDrawsAgainWhenStartedAfterAStop() {
        val wave = WaveView(host)
        wave.stop()
        // The flag is cleared after stop, so only the start call can set it again.
        shadowOf(wave).clearWasInvalidated()
        wave.start()
        assertTrue(shadowOf(wave).wasInvalidated())
    }

    @Test
    fun colourBarReportsTrackingInTheGesturesOrder() {
        val bar = ColorSeekBar(host)
        // Laying out directly gives the bar a 500 x 40 size without a measure pass, so touches at
        // y = 20 land mid-height.
        bar.layout(0, 0, 500, 40)
        val calls = mutableListOf<String>()
        bar.setOnSeekBarChangeListener(object : ColorSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Float) {}
            override fun onStartTrackingTouch() { calls.add("start") }
            override fun onStopTrackingTouch() { calls.add("stop") }
        })
        touch(bar, MotionEvent.ACTION_DOWN, 100f, 20f)
        touch(bar, MotionEvent.ACTION_UP, 200f, 20f)
        // No move events come between down and up, so exactly one start followed by one stop is
        // expected.
        assertEquals(listOf("start", "stop"), calls)
    }
}
