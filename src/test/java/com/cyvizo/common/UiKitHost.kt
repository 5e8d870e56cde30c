package com.cyvizo.common

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cc.makeblock.makeblock.base.BaseActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A plain screen of the app's kind that hosts the kit's fragments and views under test. */
class UiKitHost : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(cc.makeblock.makeblock.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        settle()
    }

    companion object {
        const val CONTAINER = 0x0f0001
    }
}

/** Runs the main looper's due work (and [ms] of clock), then lays out [view] at the given size. */
fun settle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

fun View.layoutAt(width: Int, height: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}
