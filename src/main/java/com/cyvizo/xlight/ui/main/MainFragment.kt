/*
 * Home screen that inflates the layout, sets the toolbar title and hands two cards to
 * BaseMainFragment.setRecyclerView, together with the progress indicator and the list. Each card
 * holds an image, a title and a lambda that calls a NavigationHolder method with the lambda's
 * argument. The lambdas open the controller list and the Wi-Fi guide.
 */
package com.cyvizo.xlight.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyvizo.common.ui.main.BaseMainFragment
import com.cyvizo.common.ui.main.MainItem
import com.cyvizo.xlight.NavigationHolder
import com.cyvizo.xlight.R
import com.cyvizo.xlight.binding.MainFragmentBinding

/**
 * xLight home: a gallery of cards, one for the lamp list and one for the Wi-Fi set-up guide.
 */
class MainFragment : BaseMainFragment<MainItem>() {

    /**
     * This is set in onCreateView and read in onActivityCreated. Any use before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainFragmentBinding

    /**
     * The order of the list is the order of the cards, with the project card first and the Wi-Fi
     * card second.
     */
    private fun createCards() = arrayListOf(
        MainItem(R.drawable.cover_project_play, R.string.main_official_project) {
            NavigationHolder.openControllerList(it)
        },
        MainItem(R.drawable.xlight_cover_wifi, R.string.xlight_wifi_setting) {
            NavigationHolder.openWiFiGuide(it)
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.xlight_main_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolBar.setTitle(R.string.project_xLight)
        // This runs after onCreateView, so binding's views exist. A new card list is built each
        // time the activity is created.
        setRecyclerView(binding.indicatorProgress, binding.recyclerView, createCards())
    }
}
