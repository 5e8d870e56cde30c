/*
 * Lets the user pick MAKE or BLOCK and loads that word's strokes into the writing view. On start,
 * it hands the view's points to WritingViewModel, which sends them to the board one at a time.
 * Each response 45 from the board advances the view model, and the view's draw-finish callback
 * re-enables start, animates the view and stops the view model. When no board is connected,
 * starting or opening the screen asks NextActivity to connect instead.
 */
package com.cyvizo.next.ui.arm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.makeblock.analytics.event.EventTracker
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.next.R
import com.cyvizo.next.binding.WritingFragmentBinding
import com.cyvizo.next.ui.NextActivity

class WritingFragment : BaseFragment() {


    private lateinit var dataBinding: WritingFragmentBinding
    private lateinit var writingViewModel: WritingViewModel

    /**
     * Cleared when a drawing starts and set again when the view reports that drawing has finished.
     */
    private var drawn = false

    private val pathBuilder = WordPathBuilder()

    private fun initView() {

        dataBinding.startEnabled = true

        // Tapping a word replaces the writing view's content with fresh paths from pathBuilder for
        // that word.
        dataBinding.recyclerView.setupAdapter(
                arrayListOf("MAKE", "BLOCK"),
                R.layout.next_write_word_item,
                bindHolder = { holder, data, _ ->
                    holder.findView<TextView>(R.id.wordTv).text = data
                },
                itemClick = {
                    dataBinding.writingView.setWord(pathBuilder.pathsForWord(it))
                },
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
    }

    private fun setViewListener() {
        dataBinding.startButton.setOnClickListener {
            if (MKRepository.isConnected) {
                val writingData = dataBinding.writingView.getData()
                // An empty point list does nothing, leaving start enabled and the view unchanged.
                if (writingData.isNotEmpty()) {
                    drawn = false
                    writingViewModel.startDrawing(writingData)
                    dataBinding.writingView.clear()
                    // Start stays disabled until restartWriting runs from the draw-finish
                    // listener.
                    dataBinding.startEnabled = false
                }
            } else {
                (activity as NextActivity).connectBluetooth()
            }
        }
        dataBinding.writingView.setOnDrawFinishListener {
            restartWriting()
        }
    }

    private fun subscribeData() {
        // Every response 45 from the board moves the drawing on to the next point
        ResponseManager.registerWithLifecycle(
                ResponseListener<Int>(45) {
                    // drawNextPoint returns at once while running is false, so responses arriving
                    // outside a drawing are ignored.
                    writingViewModel.drawNextPoint()
                },
                lifecycle
        )
    }

    fun restartWriting() {
        drawn = true
        dataBinding.startEnabled = true
        dataBinding.writingView.startAnimation()
        writingViewModel.stopDrawing()
    }

    /**
     * Delegates to the view model, which also clears queued instructions and re-enables the
     * servos.
     */
    fun pauseWriting() {
        writingViewModel.resendBoardDelayed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!MKRepository.isConnected) {
            (activity as NextActivity).connectBluetooth()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.next_writing_fragment, container, false)
        // The ViewModel is scoped to this fragment, and both lateinit fields must be set before
        // initView, setViewListener and subscribeData read them.
        writingViewModel = ViewModelProviders.of(this).get(WritingViewModel::class.java)

        initView()
        setViewListener()
        subscribeData()
        EventTracker.getInstance().onEvent("KEY_MOTIONBLOCK_WRITING")
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
