/*
 * Shows a horizontally scrolling RecyclerView of presenter-supplied items, with a progress bar
 * that tracks the scroll position. The companion attach either reuses the fragment already in a
 * container or adds a new one, then hands it the presenter. The presenter setter observes the
 * presenter's LiveData. Each emission refreshes both the bar's list count and the adapter items.
 * Item spacing and scroll tracking are installed once the activity is created.
 */
package com.cyvizo.common.ui.projectlist

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.TypedItem
import cc.makeblock.adapter.setAdapterItems
import cc.makeblock.makeblock.base.BaseActivity
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.common.R
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.binding.ProjectListFragmentBinding

class ProjectListFragment<T: TypedItem> : BaseFragment() {
    var presenter: ProjectListPresenter<T>? = null
        set(value) {
            // Observers on the old presenter are removed first, so only the current presenter
            // drives the list.
            field?.itemsLiveData?.removeObservers(this)
            field = value
            // Assigning null throws here; each assignment replaces the previous presenter's observer.
            observePresenter(value!!)
        }

    private lateinit var dataBinding: ProjectListFragmentBinding

    private fun observePresenter(presenter: ProjectListPresenter<T>) {
        // The fragment is the lifecycle owner, so updates arrive only while it is started, which
        // is after onCreateView has initialized dataBinding.
        presenter.itemsLiveData.observe(this, Observer {
            dataBinding.progressBar.setListCount(it.size)
            // The presenter's ListItem definitions are spread as varargs alongside the new item
            // list.
            dataBinding.recyclerView.setAdapterItems(it, *presenter.listItems)
        })
    }

    /**
     * 设置RecyclerView的item之间的间隔，滑动过程中更新ProgressBar
     */
    private fun setupRecyclerView() {
        dataBinding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        dataBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = dataBinding.recyclerView.computeHorizontalScrollOffset()
                // Scrollable distance is the total content width minus a fixed fraction of screen
                // width; for example, a range of 3000 px minus 1000 px leaves 2000, so an offset
                // of 1000 yields progress 0.5.
                val range = dataBinding.recyclerView.computeHorizontalScrollRange().toFloat() - ScreenUtils.percentWidth(0.9739583f)
                val progress = offset / range
                dataBinding.progressBar.updateProgress(dataBinding.recyclerView, progress)
            }
        })
    }

    /**
     * 设置RecyclerView的间隔
     */
    class ItemSpacingDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each item gets 2% of screen width on both sides, so adjacent items sit 4% apart.
            val padding = ScreenUtils.percentWidth(0.02f)
            outRect.left = padding
            outRect.right = padding
        }
    }


    companion object {
        fun <T: TypedItem>attach(act: BaseActivity, @IdRes layoutId: Int, presenter: ProjectListPresenter<T>) {
            // Looks up whatever fragment already occupies the container so a second one isn't
            // added.
            val frag = act.supportFragmentManager.findFragmentById(layoutId)
            // With no existing fragment, a new one receives the presenter before the replace
            // transaction commits; otherwise the cast assumes the occupant is a
            // ProjectListFragment and only swaps its presenter.
            if (frag == null) {
                ProjectListFragment<T>().apply {
                    this.presenter = presenter
                }.let { frag ->
                    act.supportFragmentManager.beginTransaction()
                        .replace(layoutId, frag).commit()
                }
            } else {
                (frag as ProjectListFragment<T>).presenter = presenter
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so dataBinding is already initialized when the decoration and
        // scroll listener are added.
        setupRecyclerView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated through DataBindingUtil without attaching to the container, because the
        // fragment framework adds the returned root view itself.
        dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.project_list_fragment,
                container,
                false
        )

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
