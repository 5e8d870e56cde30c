/*
 * Slides the child view with id nav_indicator up or down to the slot for a selected index. Its y
 * position is animated from where it is now to a new target with an ease-in-out curve over 150 ms.
 */
package cc.makeblock.makeblock.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import cc.makeblock.makeblock.R

class NavigationMenuBackground : View {
    private var lastIndex = 0
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }


    fun setSelectedIndex(index: Int) {
        if(index == lastIndex) return
        // The target y is the indicator's height times the index, so height 48 and index 2 give y
        // 96. lastIndex changes at once, not when the animation ends.
        var h = findViewById<View>(R.id.nav_indicator).height * index
        val animator = ObjectAnimator.ofFloat(findViewById<View>(R.id.nav_indicator),
            "y", findViewById<View>(R.id.nav_indicator).y, h.toFloat())
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setDuration(150).start()
        lastIndex = index
    }
}
