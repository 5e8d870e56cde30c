/*
 * Shows a drop-down list of strings under an anchor view, sized to its widest row, and reports the
 * tapped item. setItems installs a StringArrayAdapter and measures every row to set the window
 * width, and showAtAnchor opens the window. A tap dismisses the window first, then passes the item
 * text and position to the listener set by setOnItemSelectedListener.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import cc.makeblock.popup.ImmersivePopupWindow
import com.cyvizo.next.R

class RecordingPop(val context: Context) : ImmersivePopupWindow() {

    private var itemListener: (String, Int) -> Unit = { _, _, ->
    }

    private var listView: ListView

    init {
        isOutsideTouchable = true
        isFocusable = true

        contentView =
            LayoutInflater.from(context).inflate(R.layout.next_pop_recording, null)

        listView = contentView.findViewById<ListView>(R.id.listView)
        // Wrap content is only the starting width; setItems replaces it with the measured width of
        // the widest row.
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        height = ViewGroup.LayoutParams.WRAP_CONTENT


        setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_next_recording_menu))

        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The reported text is the adapter item's toString, which for StringArrayAdapter
                // is the string itself.
                dismiss()
                itemListener(listView.adapter.getItem(position).toString(), position)
            }
        }
    }

    /**
     * Measures every row with unconstrained specs inside a throwaway FrameLayout and returns the
     * largest measured width, or 0 for an empty adapter.
     */
    private fun measureMaxWidth(listAdapter: ListAdapter):Int {
        var mMaxWidth = 0
        val parent = FrameLayout(context)
        var itemView: View? = null
        var itemType = 0

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val count: Int = listAdapter.count
        for (i in 0 until count) {
            val positionType = listAdapter.getItemViewType(i)
            // The previous row is offered back to getView only while the view type matches; on a
            // type change, the next call gets null.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }
            itemView = listAdapter.getView(i, itemView, parent)
            itemView!!.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = itemView.measuredWidth
            if (itemWidth > mMaxWidth) {
                mMaxWidth = itemWidth
            }
        }
        return mMaxWidth
    }

    fun setItems(datas: Array<String>) {
        listView.adapter = StringArrayAdapter(datas)
        // Each call rebuilds the adapter and re-measures, so the width follows the widest of the
        // new strings.
        width = measureMaxWidth(listView.adapter)
    }

    fun setOnItemSelectedListener(listener: (String, Int) -> Unit) {
        itemListener = listener
    }

    fun showAtAnchor(anchor: View, xOff: Int, yOff: Int) {
        // Places the window below the anchor, aligned by Gravity.BOTTOM and shifted by xOff and
        // yOff.
        PopupWindowCompat.showAsDropDown(
            this@RecordingPop,
            anchor,
            xOff,
            yOff,
            Gravity.BOTTOM
        )
    }

    private class StringArrayAdapter(val items: Array<String>) :
        BaseAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): String {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * convertView is not used, so a fresh row is inflated on every call, including the calls
         * made by measureMaxWidth.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.next_pop_recording_item, parent, false)
            val title = view.findViewById<TextView>(R.id.title)
            title.text = getItem(position)

            return view
        }
    }
}
