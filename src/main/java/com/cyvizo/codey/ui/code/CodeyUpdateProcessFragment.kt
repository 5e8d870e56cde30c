/*
 * Shows a vertical list of five illustrated steps for updating the robot's firmware from the
 * desktop mBlock 5 app. buildGuideItems picks Chinese or English images by the device locale
 * language. Each item's type carries the layout it is drawn with, so initView registers one binder
 * per layout. Launcher.show adds the fragment over a container, and the toolbar back button closes
 * the whole host activity.
 */
package com.cyvizo.codey.ui.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.ListItem
import cc.makeblock.adapter.TypedItem
import cc.makeblock.adapter.setupAdapter
import com.cyvizo.codey.R
import com.cyvizo.codey.databinding.CodeFirmwareUpdateGuideFirstItemBinding
import com.cyvizo.codey.databinding.FirmwareUpdateItemsBinding
import com.cyvizo.codey.databinding.UpdateProcessFragmentBinding
import com.cyvizo.common.base.BaseFragment

class CodeyUpdateProcessFragment : BaseFragment() {

    /**
     * One guide step: drawable and tip are resource ids for its image and caption, and viewType is
     * a layout id, either the first-item layout or the shared step layout.
     */
    data class CodeyGuideItem(
        val drawable: Int,
        val tip: Int,
        val viewType: Int
    ) : TypedItem {
        /**
         * Returns the layout id, which matches the layout of exactly one of the two ListItem
         * entries in initView.
         */
        override val type: Int
            get() = viewType
    }

    private fun buildGuideItems(): List<CodeyGuideItem> {
        val items = ArrayList<CodeyGuideItem>(3)

        // Only the language part of the configuration locale is read; it is null when the fragment
        // has no context, and null falls into the English branch.
        val countryCode = context?.resources?.configuration?.locale?.language

        // Matches the language codes zh or cn in any case, for example zh from a zh-TW locale;
        // every other language, such as en or de, gets the English image set.
        if ("CN".equals(countryCode, ignoreCase = true)
            || "zh".equals(countryCode, ignoreCase = true)
        ) {
            // The first step always uses the first-item layout with the download-site image; the
            // four following steps share the step layout, with tips named connect, setting, update
            // firmware and click update, in that order.
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_mblock_website_ch,
                    R.string.codey_download_mblock,
                    R.layout.codey_firmware_update_guide_first_item
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_cn_1,
                    R.string.codey_connect_codey,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_cn_2,
                    R.string.codey_click_setting,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_cn_3,
                    R.string.codey_update_firmware,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_cn_4,
                    R.string.codey_click_update,
                    R.layout.codey_firmware_update_items
                )
            )
        } else {
            // Same five tips in the same order, with the English and UK-named images.
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_mblock_website_en,
                    R.string.codey_download_mblock,
                    R.layout.codey_firmware_update_guide_first_item
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_uk_1,
                    R.string.codey_connect_codey,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_uk_2,
                    R.string.codey_click_setting,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_uk_3,
                    R.string.codey_update_firmware,
                    R.layout.codey_firmware_update_items
                )
            )
            items.add(
                CodeyGuideItem(
                    R.drawable.codey_version_guide_uk_4,
                    R.string.codey_click_update,
                    R.layout.codey_firmware_update_items
                )
            )
        }
        return items
    }

    private fun initView() {
        val recyclerView = dataBinding.recyclerView
        val data = buildGuideItems()
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // One ListItem is registered per layout id used as a type in buildGuideItems: the step
        // layout and the first-item layout.
        recyclerView.setupAdapter(
            data,
            *arrayOf(
                ListItem<CodeyGuideItem>(
                    R.layout.codey_firmware_update_items,
                    bindHolder = { itemView, model, _ ->
                        DataBindingUtil.getBinding<FirmwareUpdateItemsBinding>(itemView.itemView)?.apply {
                            // Only the fourth step of either set shows its image in secondImage
                            // and hides firstImage. All other steps show firstImage and hide secondImage.
                            if (model.drawable == R.drawable.codey_version_guide_uk_4
                                || model.drawable == R.drawable.codey_version_guide_cn_4
                            ) {
                                firstImage.visibility = View.GONE
                                secondImage.visibility = View.VISIBLE
                                secondImage.setImageResource(model.drawable)
                            } else {
                                firstImage.visibility = View.VISIBLE
                                secondImage.visibility = View.GONE
                                firstImage.setImageResource(model.drawable)
                            }
                            // The caption is read through the fragment context, so it stays empty
                            // if the fragment is detached when the row binds.
                            titleText.text =
                                context?.getText(model.tip)
                        }
                    },
                    itemClick = {

                    }
                ),
                ListItem<CodeyGuideItem>(
                    R.layout.codey_firmware_update_guide_first_item,
                    bindHolder = { itemView, model, _ ->
                        DataBindingUtil.getBinding<CodeFirmwareUpdateGuideFirstItemBinding>(itemView.itemView)
                            ?.apply {
                                // The first-item row shows the tip and site image, then sets its
                                // three download labels by the same language test as
                                // buildGuideItems, so the labels and the image set always agree.
                                textView4.text =
                                    context?.getText(model.tip)
                                imageView.setImageResource(model.drawable)
                                val countryCode =
                                    context?.resources?.configuration?.locale?.language
                                if ("CN".equals(countryCode, ignoreCase = true)
                                    || "zh".equals(countryCode, ignoreCase = true)
                                ) {
                                    textView2.text = "Windows 下载"
                                    textView1.text = "Mac 下载"
                                    textView3.text = "mBlock 5 桌面端"
                                } else {
                                    textView2.text = "Windows"
                                    textView1.text = "Mac OS"
                                    textView3.text = "mBlock 5 for PC"
                                }
                            }
                    }
                )
            ) as Array<ListItem<CodeyGuideItem>>,
            layoutManager = manager
        )
        val itemDecoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        val drawable =
            context?.resources?.getDrawable(R.drawable.codey_firmware_tip_divider)
        // Throws if the fragment has no context; initView is only called from onCreateView, where
        // the fragment is attached.
        itemDecoration.setDrawable(drawable!!)
        dataBinding.recyclerView.addItemDecoration(itemDecoration)

    }

    /**
     * Assigned in onCreateView before initView runs; initView reads it, so calling initView
     * earlier would throw an uninitialized-property error.
     */
    private lateinit var dataBinding: UpdateProcessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.codey_update_process_fragment,
            container, false
        )
        initView()
        dataBinding.toolBar.setOnBackClickListener {
            // Back finishes the host activity rather than popping this fragment, since show adds
            // it without a back-stack entry.
            activity!!.finish()
        }
        return dataBinding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object Launcher {

        fun show(supportManager: FragmentManager, @IdRes layoutId: Int) {
            // A non-null result means some fragment already sits in layoutId, not necessarily this
            // one; the call then returns without adding, so repeated taps never stack copies.
            var fragment = supportManager.findFragmentById(layoutId)
            if (fragment != null) {
                return
            }
            // The add uses slide_in_bottom as its enter animation; commit schedules the
            // transaction rather than running it at once.
            supportManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            ).add(layoutId, CodeyUpdateProcessFragment()).commit()

        }
    }
}
