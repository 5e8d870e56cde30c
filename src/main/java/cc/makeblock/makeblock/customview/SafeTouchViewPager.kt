/*
 * A ViewPager whose touch entry points catch any Exception thrown by the base pager's handling and
 * return false instead of letting it propagate.
 */
package cc.makeblock.makeblock.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SafeTouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    // Touch handling errors are swallowed and reported as unhandled
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            false
        }

    }

    /**
     * The same guard applies to direct touch handling, and a false result tells the caller the
     * event was not consumed.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (ex: Exception) {
            false
        }

    }
}
