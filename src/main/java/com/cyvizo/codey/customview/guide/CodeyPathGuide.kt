/*
 * Stacks three inflated guide pages in this frame and steps through them in order. Attaching while
 * visible inflates all three and shows the first, and each advanceStep removes the page before and
 * shows the next. stepIndex is matched against currentStep, stepDrag and stepPlay, so values past
 * 2 change nothing. The place methods reach views inside the pages through a lookup cache keyed by
 * resource id.
 */
package com.cyvizo.codey.customview.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvizo.codey.R
import java.util.HashMap
import kotlin.jvm.JvmOverloads

class CodeyPathGuide @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds 0 and also serves as the step value for page one; nothing shown changes it.
     */
    private var currentStep = 0
    private val stepDrag = 1
    private val stepPlay = 2

    private var stepIndex = currentStep

    private lateinit var pageOneView: View
    private lateinit var pageTwoView: View
    private lateinit var pageThreeView: View

    private fun inflateGuidePages() {
        setWillNotDraw(false)
        // Inflating with this frame as root but not attached gives each page this frame's layout
        // params before addView.
        pageOneView = LayoutInflater.from(context).inflate(R.layout.codey_layout_guide_draw_path_draw, this, false)
        addView(pageOneView)
        pageTwoView = LayoutInflater.from(context).inflate(R.layout.codey_layout_guide_draw_path_drag, this, false)
        addView(pageTwoView)
        pageThreeView = LayoutInflater.from(context).inflate(R.layout.codey_layout_guide_draw_path_play, this, false)
        addView(pageThreeView)
        // 第一页View、第二页View和第三页View叠加排布，默认显示第一页
        stepIndex = 0
        updateVisiblePage()
    }

    // 显示第一页：第一页显示，其它隐藏
    private fun showPageOne() {
        pageOneView.visibility = VISIBLE
        pageTwoView.visibility = GONE
        pageThreeView.visibility = GONE
    }

    // 显示第二页：删除第一页，第二页显示，其它隐藏
    private fun showPageTwo() {
        // Page one leaves the hierarchy here, so a later findViewById no longer finds views inside
        // it.
        removeView(pageOneView)
        pageTwoView.visibility = VISIBLE
        pageThreeView.visibility = GONE
    }

    // 显示第三页：删除第二页，第三页显示
    private fun showPageThree() {
        removeView(pageTwoView)
        pageThreeView.visibility = VISIBLE
    }

    // 根据步骤显示不同的页
    private fun updateVisiblePage() {
        when (stepIndex) {
            currentStep -> showPageOne()
            stepDrag -> showPageTwo()
            stepPlay -> showPageThree()
        }
    }

    fun clearViews() {
        removeAllViews()
    }

    // 处理第二页：放一个拖动效果的Skill
    fun updateDragSkill(startX: Float, startY: Float, skillWidth: Int, skillHeight: Int) {
        // Throws a NullPointerException on the next line when the id is neither cached nor found
        // in the current pages.
        val pageTwoView = identifyCacheView(R.id.dragSkillView) as CodeyGuideDragSkillView?
        pageTwoView!!.placeSkill(startX, startY, skillWidth, skillHeight)
    }

    // 处理第三页：放一个跑动效果的Skill
    fun placePlayView(startX: Float, startY: Float, skillWidth: Int, skillHeight: Int) {
        val playView = identifyCacheView(R.id.guidePlayView) as CodeyGuidePlayView?
        playView!!.placeRunSkill(startX, startY, skillWidth, skillHeight)
    }

    // 更新步骤，刷新页面
    fun advanceStep() {
        // There is no upper bound: a third call sets stepIndex to 3, which matches no branch and
        // leaves page three shown.
        stepIndex++
        updateVisiblePage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pages are inflated only when the guide is visible at attach time; otherwise the page
        // fields stay uninitialized and advanceStep would fail on them.
        if (visibility == VISIBLE) {
            inflateGuidePages()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pages are dropped on detach and rebuilt on the next attach; the view cache is not
        // cleared here.
        removeAllViews()
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * 通过id获取View
     * @param resId View的id
     * @return 通过id获取到的View
     */
    fun identifyCacheView(resId: Int): View? {
        // The map is created on the first lookup. A null result is stored but still counts as a
        // miss, so the next call searches again. A found view stays cached until clearViewCache,
        // even after its page is removed.
        if (null == viewCache) {
            viewCache = HashMap()
        }
        var targetView = viewCache!![resId]
        if (null == targetView) {
            targetView = findViewById<View>(resId)
            viewCache!![resId] = targetView
        }
        return targetView
    }

    fun clearViewCache() {
        if (null != viewCache) {
            viewCache!!.clear()
        }
    }
}
