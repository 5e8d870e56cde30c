/*
 * A toolbar layout built on NewToolBarLayout. During sortChildViews it inflates a battery view at
 * the front of the left views and a "more" image at the front of the right views. setElectricity
 * forwards levels to the battery view. It also keeps its own id-to-view lookup cache.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import com.cyvizo.common.view.NewToolBarLayout
import com.cyvizo.next.R

class NextCommonToolbar @JvmOverloads constructor(context: Context, attributesSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : NewToolBarLayout(context, attributesSet, defStyleAttr) {
    private var electricity = 0
    private lateinit var moreView: ImageView
    private lateinit var batteryView: NextBatteryView

    /**
     * Both lateinit views are created only here. Calling setElectricity before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun sortChildViews() {
        super.sortChildViews()
        batteryView = inflateChildView<NextBatteryView>(R.layout.next_widget_battery)
        // Setting 0 keeps the level matching the empty icon the battery view starts with.
        batteryView.setElectricity(0)
        // Index 0 places the battery first among the left views, ahead of whatever super added.
        mLeftViews.add(0, batteryView)

        moreView = inflateChildView<ImageView>(R.layout.next_widget_more)
        mRightViews.add(0, moreView)
    }

    fun setElectricity(electricity: Int) {
        this.electricity = electricity
        batteryView.setElectricity(this.electricity)

    }

    private var viewCache3: HashMap<Int, View?>? = null
    fun clearViewCache3() {
        viewCache3?.clear()
    }
    /**
     * A null lookup result is not treated as cached and is looked up again on each call.
     */
    fun findCachedViewById3(id: Int): View? {
        if (viewCache3 == null) {
            viewCache3 = hashMapOf()
        }
        var view = viewCache3!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache3!![id] = view
        }
        return view
    }
}
