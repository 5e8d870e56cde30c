/*
 * Builds a toolbar that, once its XML children are inflated, detaches them and splits them into a
 * left and a right group by layout_gravity. It adds a back button and a title, then re-adds both
 * groups, chained outward from the edges with RelativeLayout rules. onFinishInflate fixes the call
 * order: sortChildViews, setupToolBarViews, then addChildViews. After every layout pass,
 * layoutTitle re-lays the title over a band centred on the toolbar that clears the wider of the
 * two sides. The style, title text and flags are read from XML in the constructor, so they shape
 * the toolbar only until inflation finishes.
 */
package com.cyvizo.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import cc.makeblock.util.ActivityUtils
import com.cyvizo.common.R

/**
 * Toolbar with a back button, a centered title and child views that are placed
 * on the left or on the right side according to their layout_gravity.
 */
open class NewToolBarLayout : RelativeLayout {

  /**
   * Left-gravity children in XML order; index 0 sits nearest the back button and each next one
   * goes right of the previous.
   */
  protected var mLeftViews: ArrayList<View> = ArrayList(3)
  /**
   * Every other child in XML order; index 0 is pinned to the parent's right edge and each later
   * one goes left of the previous, so the last is innermost.
   */
  protected var mRightViews: ArrayList<View> = ArrayList(3)

  protected var mBackView: ImageView? = null
  private var backClickListener: View.OnClickListener? = null
  private var titleView: TextView? = null
  private var title: String? = null
  private var hideBack: Boolean = false
  private var maxWidthTitle: Boolean = false
  /**
   * STYLE_DARK or STYLE_LIGHT; only read in setupToolBarViews, so changing it after inflation does
   * not recolour the icon or the title.
   */
  var viewStyle = STYLE_DARK

  /**
   * Created lazily by findCachedViewById and keyed by view id.
   */
  private var viewCache: HashMap<Int, View?>? = null

  constructor(context: Context) : this(context,null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,defStyle) {
    context.obtainStyledAttributes(attrs,R.styleable.NewToolBarLayout).run {
      title = getString(R.styleable.NewToolBarLayout_android_title)
      hideBack = getBoolean(R.styleable.NewToolBarLayout_isHideBack, false)
      maxWidthTitle = getBoolean(R.styleable.NewToolBarLayout_isMaxWidthTitle, false)
      viewStyle = getInt(R.styleable.NewToolBarLayout_viewStyle, STYLE_DARK)

      recycle()
    }
  }

  /**
   * Relies on sortChildViews having given every child a positive id, since RIGHT_OF and LEFT_OF
   * point at the previous view's id. The first left view goes right of the back button when there
   * is one, otherwise it is pinned to the parent's left.
   */
  private fun addChildViews() {
    var prev: View? = mBackView
    for (v in mLeftViews) {
      if (prev == null) {
        addRules(v, RelativeLayout.ALIGN_PARENT_LEFT)
      } else {
        addRule2(RelativeLayout.RIGHT_OF, prev.id, v)
      }
      addView(v)

      prev = v
    }

    // Reset so the first right view anchors to the parent edge rather than to the last left view.
    prev = null
    for (v in mRightViews) {
      if (prev == null) {
        addRules(v, RelativeLayout.ALIGN_PARENT_RIGHT)
      } else {
        addRule2(RelativeLayout.LEFT_OF, prev.id, v)
      }
      addView(v)

      prev = v
    }
  }

  /**
   * Scans from the end, so it returns the innermost visible view of either group; returns null for
   * an empty list or when every view is hidden or gone.
   */
  private fun findLastVisibleView(list: List<View>): View? {
    var lastV: View? = null
    for (i in list.indices.reversed()) {
      val v = list[i]
      if (v.visibility == View.VISIBLE) {
        lastV = v
        break
      }
    }
    return lastV
  }

  private fun setupToolBarViews() {
    if (!hideBack) {
      mBackView = inflateChildView(R.layout.widget_newtoolbar_backbtn)
      if (viewStyle == STYLE_DARK) {
        mBackView!!.setImageResource(R.drawable.selector_icon_back)
      } else {
        mBackView!!.setImageResource(R.drawable.icon_new_back)
      }
      addView(mBackView)
      // With no listener set, the click finishes the hosting Activity; the !! throws if
      // ActivityUtils.getActivity returns null.
      mBackView!!.setOnClickListener {
        if(null != backClickListener){
          backClickListener?.onClick(it)
        }else{
          ActivityUtils.getActivity(this)!!.finish()
        }
      }
    }

    titleView = inflateChildView(R.layout.widget_newtoolbar_title)
    if (maxWidthTitle) {
      // Overrides the inflated width with ScreenUtils.widthPercent(0.8f); layoutTitle later
      // replaces the laid-out bounds anyway.
      val layoutParams = titleView!!.layoutParams as RelativeLayout.LayoutParams
      layoutParams.width = ScreenUtils.widthPercent(0.8f)
      titleView!!.layoutParams = layoutParams
    }
    titleView?.text = title
    if (viewStyle == STYLE_DARK) {
      titleView!!.setTextColor(Color.WHITE)
    } else {
      titleView!!.setTextColor(resources.getColor(R.color.new_title_text_color))
    }
    addRules(titleView!!, RelativeLayout.CENTER_VERTICAL)
    addView(titleView)
  }

  /**
   * Gravity is compared exactly, so combined flags such as start|center_vertical match neither
   * test and the view falls into the right group.
   */
  private fun isLeftGravity(layoutParams: LayoutParams) = (layoutParams.gravity == Gravity.START ||
          layoutParams.gravity == Gravity.LEFT)

  private fun isRightGravity(layoutParams: LayoutParams) = (layoutParams.gravity == Gravity.END ||
          layoutParams.gravity == Gravity.RIGHT)

  /**
   * Example: width 1000, back button right 120, last visible right view left 850, so leftEdge is
   * 120 and rightEdge is 150. maxEdge is then 150, and the title spans 150 to 850 with a width of
   * 700.
   */
  private fun layoutTitle() {
    val tv = this.titleView ?: return
    var leftEdge = mBackView?.right ?: 0
    val rightCount = mRightViews.size

    // Once any left view is visible, the back button's edge is replaced; if none of them is
    // visible, the back button's edge is kept.
    if (mLeftViews.size > 0) {
      val lv = findLastVisibleView(mLeftViews)
      leftEdge = lv?.right ?: leftEdge
    }

    // Stays 0 with no right views; with none visible, rv is null and rightMax minus rightMax also
    // gives 0.
    var rightEdge = 0
    if (rightCount > 0) {
      val rightMax = width
      val rv = findLastVisibleView(mRightViews)
      rightEdge = rightMax - (rv?.left ?: rightMax)
    }
    val maxEdge = Math.max(leftEdge, rightEdge)

    val newTitleWidth = width - maxEdge * 2

    // Measured again at the band's width, so its centred text lays out across the band.
    tv.measure(MeasureSpec.makeMeasureSpec(newTitleWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(tv.height, MeasureSpec.EXACTLY))
    // Replaces the horizontal position RelativeLayout just gave the title, keeping its top and
    // bottom from that pass.
    tv.layout(maxEdge, tv.top, maxEdge + newTitleWidth, tv.bottom)
  }

  protected fun addRule2(rule: Int, id: Int, target: View) {
    val params = target.layoutParams as RelativeLayout.LayoutParams
    params.addRule(rule, id)
  }

  protected fun addRules(target: View, vararg params: Int) {
    val layoutParams = target.layoutParams as RelativeLayout.LayoutParams
    for (p in params) {
      layoutParams.addRule(p)
    }
  }

  /**
   * Gives any child without a positive id a generated one, so rules can refer to it. Children
   * whose gravity is not exactly start or left, including the unset -1, go right. removeAllViews
   * detaches them all so addChildViews can re-add them in order.
   */
  @SuppressLint("ResourceType", "RtlHardcoded")
  protected open fun sortChildViews() {
    val cc = childCount
    for (i in 0 until cc) {
      val target = getChildAt(i)
      if (target.id <= 0) {
        target.id = View.generateViewId()
      }

      val layoutParams = target.layoutParams as LayoutParams
      if (isLeftGravity(layoutParams)) {
        mLeftViews.add(target)
      } else {
        mRightViews.add(target)
      }
    }
    removeAllViews()
  }

  /**
   * These params keep gravity at -1, so a child added with them is sorted into the right group.
   */
  override fun generateDefaultLayoutParams(): LayoutParams {
    return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  /**
   * The flag only matters before setupToolBarViews runs; afterwards only the visibility changes.
   */
  fun hideBackButton() {
    mBackView?.visibility = View.GONE
    hideBack = true
  }

  @SuppressLint("ResourceType")
  protected fun <T : View> inflateChildView(@LayoutRes id: Int): T {
    val view = LayoutInflater.from(context).inflate(id, this, false)
    if (view.id <= 0) {
      view.id = View.generateViewId()
    }
    return view as T
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The order matters: sorting must empty the parent before the back button and title are added,
    // and chaining needs mBackView to exist.
    sortChildViews()
    setupToolBarViews()
    addChildViews()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Runs after every layout, so the title band follows visibility changes in either group.
    layoutTitle()
  }

  fun showBackButton() {
    mBackView?.visibility = View.VISIBLE
    hideBack = false
  }

  fun setOnBackClickListener(listener: OnClickListener) {
    this.backClickListener = listener
  }

  /**
   * Does nothing before inflation finishes, because titleView is still null then.
   */
  fun setTitle(title: String){
    titleView?.text = title
  }

  override fun generateLayoutParams(attrs: AttributeSet): RelativeLayout.LayoutParams {
    return LayoutParams(context, attrs)
  }

  fun setTitle(@StringRes title: Int) {
    titleView?.setText(title)
  }

  fun clearViewCache() {
    viewCache?.clear()
  }

  /**
   * A stored null does not count as a hit, so an id that is not found is looked up again on every
   * call.
   */
  fun findCachedViewById(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    val view = viewCache!![id]
    if (view != null) return view
    val v: View? = findViewById(id)
    viewCache!![id] = v
    return v
  }

  /**
   * Reads android:layout_gravity for sortChildViews to split children; gravity stays -1 when built
   * from a size or copied from other params.
   */
  class LayoutParams : RelativeLayout.LayoutParams {
    private val attrArrays = intArrayOf(android.R.attr.layout_gravity)

    var gravity = -1

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
      val arr = c.obtainStyledAttributes(attrs, attrArrays)
      gravity = arr.getInt(0, -1)
      arr.recycle()
    }

    constructor(w: Int, h: Int) : super(w, h)

    constructor(source: ViewGroup.LayoutParams) : super(source)

    constructor(source: ViewGroup.MarginLayoutParams) : super(source)
  }

  companion object {
    const val STYLE_DARK = 0
    const val STYLE_LIGHT = 1
  }
}
