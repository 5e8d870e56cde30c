/*
 * Shows a dialog listing the SSIDs from a WiFiUtil, highlights the one passed in as selected, and
 * hands a tapped SSID to selectListener before closing. The list handed to the adapter is the one
 * getScannedSsids returns. When a scan broadcast arrives, WiFiUtil refills that same list and then
 * calls the listener installed here, which only tells the adapter to redraw. The listener is set
 * once the view exists and cleared on detach.
 */
package com.cyvizo.common.ui.wifi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.setupAdapter
import com.cyvizo.common.R

class WiFiDialog(
    val wiFiUtil: WiFiUtil,
    val selectWifi: String,
    val selectListener: (String) -> Unit
) : DialogFragment() {

    private lateinit var recyclerView: RecyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so recyclerView is already assigned here. The list argument is
        // ignored because the receiver has already refilled the shared list before calling this.
        wiFiUtil.setNotifyListener {
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.also {
            // Sizes the window to a share of the screen: a 1080x1920 pixel display gives a
            // 648x1536 dialog.
            val width = (resources.displayMetrics.widthPixels * 0.6f).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.8f).toInt()
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setLayout(width, height)
        }

        return inflater.inflate(R.layout.layout_wifi_dialog, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback so later scan broadcasts no longer reach this dialog's recycler
        // view.
        wiFiUtil.setNotifyListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(
            DividerItemDecoration(context, RecyclerView.VERTICAL)
        )
        recyclerView.setupAdapter(
            wiFiUtil.getScannedSsids(),
            R.layout.layout_wifi_item,

            { holder, data, position ->
                val wifiTv = holder.findView<TextView>(R.id.wifiTv)
                wifiTv.text = data
                // Highlight the currently selected network
                wifiTv.setTextColor(
                    if (data == selectWifi){
                        resources.getColor(R.color.blue_light)
                    }else{
                        resources.getColor(R.color.black_dark)
                    }

                )
            }, {
                selectListener(it)
                dismiss()
            }, LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        )
    }

}
