/*
 * Shows a guide screen whose start button calls the startListener callback supplied by the
 * creator.
 */
package com.cyvizo.common.ui.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvizo.common.R
import com.cyvizo.common.base.BaseFragment

class WiFiGuideFragment(private val startListener : () -> Unit) : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wifi_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment does nothing else on click; what happens next is up to the callback.
        view.findViewById<View>(R.id.startBtn).setOnClickListener {
            startListener()
        }
    }

}
