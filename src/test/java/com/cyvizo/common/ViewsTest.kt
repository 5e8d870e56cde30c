package com.cyvizo.common

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cc.makeblock.bean.DrawBoardData
import cc.makeblock.customview.ArtistDrawPanelView
import cc.makeblock.customview.DrawBoardLayout
import cc.makeblock.customview.Joystick
import cc.makeblock.makeblock.R
import com.cyvizo.common.view.JoystickWithoutIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val host = Robolectric.buildActivity(UiKitHost::class.java).setup().get()
    private val moves = mutableListOf<Pair<Int, Float>>()

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun joystick(width: Int, height: Int) = JoystickWithoutIndicator(host).apply {
        setJoystickListener(Joystick.JoystickListener { angle, strength -> moves += angle to strength })
        // Attached, so its repeating report runs.
        host.findViewById<ViewGroup>(UiKitHost.CONTAINER).addView(this, ViewGroup.LayoutParams(width, height))
        layoutAt(width, height)
    }

    @Test
    fun joystickReportsAngleAndStrengthWhileHeldAndZeroOnRelease() {
        val stick = joystick(200, 200)
        touch(stick, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(stick, MotionEvent.ACTION_MOVE, 100f, 0f)
        settle(250)
        assertTrue(moves.size >= 2)
        assertEquals(90, moves.last().first)
        assertEquals(1f, moves.last().second, 0.01f)
        touch(stick, MotionEvent.ACTION_UP, 100f, 0f)
        assertEquals(0 to 0f, moves.last())
    }

    @Test
    fun joystickAngleIsMeasuredFromTheCentreOfAWideView() {
        val stick = joystick(300, 100)
        touch(stick, MotionEvent.ACTION_DOWN, 150f, 50f)
        touch(stick, MotionEvent.ACTION_MOVE, 170f, 30f)
        settle(150)
        assertEquals(45, moves.last().first)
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
        board.setData(mutableListOf(DrawBoardData(0, Array(16) { BooleanArray(8) })))
        board.layoutAt(1280, 600)
        settle()
        val panel = board.findViewById<ArtistDrawPanelView>(R.id.drawPanelView)
        // One cell of the 16 x 8 grid is a sixteenth of the width and an eighth of the height.
        touch(panel, MotionEvent.ACTION_DOWN, panel.width / 32f, panel.height / 16f)
        touch(panel, MotionEvent.ACTION_UP, panel.width / 32f, panel.height / 16f)
        assertTrue(changed!![0][0])
    }
}
