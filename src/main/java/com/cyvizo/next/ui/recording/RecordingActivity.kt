/*
 * Edits a recording made of frames of servo values, shown as two horizontal lists: frames (with a
 * trailing add tile while editable) and the servo values of the selected frame. Intent extras
 * decide whether the view model loads an official file or a stored recording by id. The view
 * model's recordingsData, selectedPositionData and playState LiveData then drive both adapters,
 * while servo angle arrays arriving under response code 54 are passed into the view model. Two
 * one-time guides are inflated from ViewStubs, gated by the persisted hasGuide flag. Leaving
 * returns the exported JSON as the activity result, and finish() asks the view model to sync.
 */
package com.cyvizo.next.ui.recording

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.DefaultItemAnimator

import cc.makeblock.glide.ImageBindingAdapters
import cc.makeblock.util.WrapContentLinearLayoutManager

import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager
import com.cyvizo.log.preferences.SharePreference
import com.cyvizo.next.R
import com.cyvizo.next.bean.NextRecordingItem
import com.cyvizo.next.bean.NextServoValue
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.repository.ServoRepository
import com.cyvizo.next.util.ServoErrorCatcher

import kotlinx.android.synthetic.main.next_center_toast_layout.view.*
import kotlinx.android.synthetic.main.next_recording_activity.*
import kotlinx.android.synthetic.main.next_recording_add_item.view.*
import kotlinx.android.synthetic.main.next_recording_indicator_item.view.*
import kotlinx.android.synthetic.main.next_recording_item.view.*

class RecordingActivity : NotifyBluetoothActivity() {

    // Keys for the intent extras read in readIntentExtras; some extras ("cp_picture",
    // "setting_flag", "setting_argument") use literal keys instead, and the last two are also
    // written back in finishWithResult.
    companion object {
        const val EXTRA_IS_OFFICIAL = "is_official"
        const val EXTRA_IS_NEW = "is_new"
        const val EXTRA_NAME = "name"
        const val EXTRA_IS_CONTROL = "is_Control"
        const val EXTRA_OFFICIAL_FILE_NAME = "official_file_name"
        const val EXTRA_RECORDING_ID = "recording_id"
    }

    private var isOfficial = false
    // Keeps the isOfficial value read from the intent, so isEditable is derived from the starting
    // mode.
    private var wasOfficial = false
    // Set at the end of onCreate; the servo response handler measures its two-second delay from
    // here.
    private var startTime = 0L
    private var isNew = false
    private var isControl = false

    private var recordingGuideView: View? = null
    private var addFrameGuideView: View? = null

    private var officialFileName = ""

    // Stays -1 when the extra is missing, and is passed unchanged to loadRecording and back in the
    // result intent.
    private var recordingId = -1
    private var settingFlag = 0

    // Backed by SharePreference under the given key, defaulting to false, so once set to true
    // neither guide is shown again.
    private var hasGuide: Boolean by SharePreference(this, "next_has_action_recording_guide", false)

    // Filled by loadFrameIndex with the view model's servo count.
    private var frameIndex = 0

    private var cpPicture = ""
    private var title = ""
    private var isEditable = true
    private lateinit var viewModel: RecordingViewModel
    // Stays null until showRecordGuide inflates its stub; showAddFrameGuide checks it, so the
    // add-frame guide can only follow the record guide.
    private var recordGuideLayout: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.next_recording_activity)
        // The view model must exist before readIntentExtras runs, because that step calls
        // importJson and the load methods on it.
        viewModel = ViewModelProviders.of(this).get(RecordingViewModel::class.java)

        readIntentExtras()
        setupRecyclerViews()
        setupClickListeners()
        observeViewModel()

        // Recorded after setup, so the two-second window in observeViewModel starts once the
        // screen is built.
        startTime = System.currentTimeMillis()
    }

    private fun readIntentExtras() {
        if (intent.hasExtra("cp_picture")) {
            cpPicture = intent.getStringExtra("cp_picture")!!
        }
        isOfficial = intent.getBooleanExtra(EXTRA_IS_OFFICIAL, false)
        isNew = intent.getBooleanExtra(EXTRA_IS_NEW, false)
        isControl = intent.getBooleanExtra(EXTRA_IS_CONTROL, false)
        settingFlag = intent.getIntExtra("setting_flag", 0)
        // A present but null name extra also falls back to the my_production string.
        title = if (intent.hasExtra(EXTRA_NAME)) {
            intent.getStringExtra(EXTRA_NAME) ?: this.resources.getString(R.string.my_production)
        } else {
            this.resources.getString(R.string.my_production)
        }
        // In control mode a non-empty setting argument is imported into the view model, and the
        // string importJson returns replaces the title.
        if (isControl) {
            val setting = intent.getStringExtra("setting_argument")
            if (!TextUtils.isEmpty(setting)) {
                title = viewModel.importJson(setting!!)
            }
        }
        if (intent.hasExtra(EXTRA_OFFICIAL_FILE_NAME)) {
            officialFileName = intent.getStringExtra(EXTRA_OFFICIAL_FILE_NAME)!!
        }
        wasOfficial = isOfficial
        // Official recordings are read-only: no add tile, no delete buttons and disabled seek
        // bars.
        isEditable = !wasOfficial
        recordingId = intent.getIntExtra(EXTRA_RECORDING_ID, -1)

        // Official recordings load by file name; all others load by recordingId, which may still
        // be -1.
        if (isOfficial) {
            viewModel.loadFromFile(officialFileName)
        } else {
            viewModel.loadRecording(recordingId)
        }
    }

    private fun setupRecyclerViews() {
        // Neither list has an adapter yet at this point, so this refresh does nothing; the
        // adapters are attached later by the recordingsData observer.
        notifyAdapters(!isOfficial)
        toolBar.setTitle(title)

        indicatorRecyclerView.layoutManager = WrapContentLinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        indicatorRecyclerView.addItemDecoration(IndicatorSpacingDecoration())

        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = WrapContentLinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.addItemDecoration(ListSpacingDecoration())
    }

    private fun observeViewModel() {
        // The listener is bound to the activity lifecycle. Non-empty IntArray payloads under code
        // 54 carry servo angles for the view model.
        ResponseManager.registerWithLifecycle(
            ResponseListener<IntArray>(54, response = { source ->
                if (source.isNotEmpty()) {
                    viewModel.updateServoAngles(source)
                    // Switch to the add-frame guide once servo data arrives after the first two seconds
                    if (System.currentTimeMillis() - startTime > 2000) {
                        if (!isOfficial && isNew && !hasGuide) {
                            recordingGuideView?.visibility = View.GONE
                            showAddFrameGuide()
                        }
                    }
                }
            }),
            lifecycle
        )

        // The first non-empty list creates both adapters once. Later emissions only refresh the
        // indicator list, and empty lists are ignored.
        viewModel.recordingsData.observe(this, Observer { items ->
            if (items.size > 0) {
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = RecordingAdapter(items)
                    // The record guide waits 500 ms so the list has time to lay out its children
                    // before the guide is inflated.
                    recyclerView.postDelayed({ showRecordGuide() }, 500)
                }
                if (indicatorRecyclerView.adapter == null) {
                    indicatorRecyclerView.adapter = IndicatorAdapter(items[0].frames)
                } else {
                    // Keeps the selection in range after the list shrinks: selected 4 with 3 items
                    // resets to 0 before frames are read.
                    if (viewModel.selectedPosition >= items.size) {
                        viewModel.setPositionSilently(0)
                    }
                    updateIndicatorFrames(items[viewModel.selectedPosition].frames)
                }
            }
        })

        // State 1 shows the pause icon. State 3 refreshes both lists and shows the play icon.
        // State 0 does the same only after the indicator adapter exists, then selects frame 0.
        // Other values change nothing.
        viewModel.playState.observe(this, Observer { state ->
            when (state) {
                1 -> {
                    playBtn.setBackgroundResource(R.drawable.icon_next_pause_play)
                }
                3 -> {
                    indicatorRecyclerView.adapter?.notifyDataSetChanged()
                    recyclerView.adapter?.notifyDataSetChanged()
                    playBtn.setBackgroundResource(R.drawable.icon_next_play)
                }
                0 -> {
                    if (indicatorRecyclerView.adapter != null) {
                        playBtn.setBackgroundResource(R.drawable.icon_next_play)
                        notifyAdapters(!isOfficial)
                        (recyclerView.adapter as RecordingAdapter).selectPosition(0)
                    }
                }
            }
        })

        // Ignored until the frames adapter exists; showFramesAt also skips out-of-range positions.
        viewModel.selectedPositionData.observe(this, Observer { position ->
            if (recyclerView.adapter != null) {
                (recyclerView.adapter as RecordingAdapter).showFramesAt(position)
            }
        })

        // Each change of the connected device name, while connected, stops the ports and sets
        // ServoFlags.isEnabled. New recordings also call stopSync one second later.
        MKRepository.connectedDeviceName2.observe(this, Observer {
            if (MKRepository.isConnected()) {
                ServoRepository.stopPorts()
                ServoFlags.isEnabled = true
                if (isNew) {
                    window.decorView.postDelayed({ viewModel.stopSync() }, 1000)
                }
            }
        })
    }

    // Assumes the indicator adapter is already attached; the cast fails if it is still null.
    private fun updateIndicatorFrames(frames: ArrayList<NextServoValue>) {
        (indicatorRecyclerView.adapter as IndicatorAdapter).updateFrames(frames)
    }

    private fun setupClickListeners() {
        // While connected, a tap during playback calls scheduleReenable, and otherwise stops
        // syncing before starting playback and refreshing the lists. While disconnected, it starts
        // a Bluetooth connection instead.
        playBtn.setOnClickListener {
            if (MKRepository.isConnected()) {
                if (viewModel.isPlaying()) {
                    viewModel.scheduleReenable()
                } else {
                    viewModel.stopSync()
                    viewModel.play()
                    notifyAdapters(false)
                }
            } else {
                connectBluetooth()
            }
        }

        resetZeroPointBtn.setOnClickListener { viewModel.resetCurrentFrame() }
        toolBar.setOnBackClickListener { finishWithResult() }
    }

    // Official recordings skip this. The delay is 100 ms once the guide has been seen and 1000 ms
    // otherwise, before the servo count is read.
    private fun scheduleFrameIndexLoad() {
        if (!isOfficial) {
            val delay = if (hasGuide) 100L else 1000L
            window.decorView.postDelayed({ loadFrameIndex() }, delay)
        }
    }

    // Runs at most once: it needs the record guide to exist and no add-frame guide yet, and it
    // sets hasGuide after inflating, which also stops later calls through the response handler.
    private fun showAddFrameGuide() {
        if (addFrameGuideView == null && recordGuideLayout != null) {
            if (!hasGuide) {
                recordGuideLayout?.visibility = View.GONE
                addFrameGuideView = findViewById<ViewStub>(R.id.addFrameGideLayout).inflate() as ViewGroup
                addFrameGuideView?.run {
                    isClickable = true
                    val guideStepLayout = findViewById<RelativeLayout>(R.id.guideStepTwo)
                    val guideImage = guideStepLayout?.findViewById<ImageView>(R.id.guideAddImage)
                    // Tapping the guide image presses the add button of the list
                    guideImage?.setOnClickListener { v ->
                        if (v.id == R.id.guideAddImage) {
                            val count = recyclerView.adapter?.itemCount ?: 0
                            for (i in 0 until count) {
                                val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                                viewHolder?.itemView?.findViewById<ImageButton>(R.id.addRecordingIb)?.performClick()
                            }
                        }
                    }

                    // Place the guide over the first child of the second list item
                    guideStepLayout?.run {
                        // x adds the second list child's x to its first inner child's x. y moves
                        // the guide up by the list height, then down by that inner child's height
                        // and y offset.
                        x = recyclerView.getChildAt(1).x +
                                (recyclerView.getChildAt(1) as ViewGroup).getChildAt(0).x
                        y = y - recyclerView.measuredHeight +
                                (recyclerView.getChildAt(1) as ViewGroup).getChildAt(0).measuredHeight +
                                (recyclerView.getChildAt(1) as ViewGroup).getChildAt(0).y
                    }

                }
            } else {
                return
            }

            hasGuide = true
        }
    }

    private fun showRecordGuide() {
        // Shown only for a new, non-official recording with the guide not yet seen; the null check
        // keeps the stub from being inflated twice.
        if (recordGuideLayout == null &&
            !hasGuide &&
            !isOfficial &&
            isNew
        ) {
            recordGuideLayout = findViewById<ViewStub>(R.id.recordGuideLayout).inflate() as ViewGroup
            recordGuideLayout?.apply {
                val twist = findViewById<ImageView>(R.id.twistGuide)
                // Sets the twist guide image through the shared binding adapter, passing 10f as
                // its extra argument.
                ImageBindingAdapters.bindBackgroundResource(
                    twist,
                    R.drawable.next_recording_guide_image,
                    10f
                )
                isClickable = true
            }
        }
    }

    override fun onConnectionChanged(connected: Boolean, device: String?) {
        super.onConnectionChanged(connected, device)
        // Each new connection resends the board, schedules the frame index load, tries the record
        // guide again, and attaches the servo error catcher to this lifecycle.
        if (connected) {
            viewModel.resendBoardDelayed()
            scheduleFrameIndexLoad()
            showRecordGuide()
            ServoErrorCatcher.attach(lifecycle, this)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so syncing happens on every exit path, including the back
        // handlers.
        viewModel.syncIfConnected()
    }

    private fun showCenterToast(msg: String) {
        Toast(this).apply {
            setGravity(Gravity.CENTER, 0, 0)
            view = LayoutInflater.from(this@RecordingActivity)
                .inflate(R.layout.next_center_toast_layout, null).also {
                    it.titleTv.text = msg
                }
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    // This calls the overridden finish(), so the syncIfConnected step also runs on this path.
    private fun finishWithResult() {
        // Official recordings set no result; others return the exported JSON under the current
        // title, with the setting flag and recording id echoed back.
        if (!isOfficial) {
            val retIntent = Intent().apply {
                putExtra("setting_argument", viewModel.exportJson(title))
                putExtra("setting_flag", settingFlag)
                putExtra(EXTRA_RECORDING_ID, recordingId)
            }
            setResult(Activity.RESULT_OK, retIntent)
        }
        finish()
        // Called right after finish() so the exit slides out to the bottom.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    // Back presses take the same path as the toolbar back button, so the result is set there too.
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun loadFrameIndex() {
        frameIndex = viewModel.fetchServoCount()
    }

    // Refreshes whichever adapters are attached; a null adapter is skipped.
    private fun notifyAdapters(canClick: Boolean) {
        if (recyclerView.adapter != null) {
            recyclerView.adapter?.notifyDataSetChanged()
        }
        if (indicatorRecyclerView.adapter != null) {
            indicatorRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // Keeps the list it was given as a reference, not a copy, and reads items.size after view
    // model edits. The selected frame index lives in the view model, not here.
    private inner class RecordingAdapter(dataList: ArrayList<NextRecordingItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = dataList

        /**
         * Repaints the old and new selected items, then shows the new frame's servo values;
         * setPositionSilently changes the index without going through selectedPositionData.
         */
        fun selectPosition(position: Int) {
            val lastPosition = viewModel.selectedPosition
            viewModel.setPositionSilently(position)
            notifyItemChanged(lastPosition)
            notifyItemChanged(position)
            updateIndicatorFrames(items[viewModel.selectedPosition].frames)
        }

        fun showFramesAt(position: Int) {
            if (position < items.size) {
                notifyDataSetChanged()
                updateIndicatorFrames(items[position].frames)
            }
        }

        /**
         * View type 0 is a frame tile, and any other type is the trailing add tile.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> IndexViewHolder(inflater.inflate(R.layout.next_recording_item, parent, false))
                else -> AddViewHolder(inflater.inflate(R.layout.next_recording_add_item, parent, false))
            }
        }

        private inner class IndexViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * Deleting needs edit mode, at least two frames and no playback, so the last remaining
             * frame can't be removed.
             */
            private fun canDelete(): Boolean {
                return isEditable && items.size > 1 && !viewModel.isPlaying()
            }

            init {
                view.deleteIv.setOnClickListener {
                    // The position is read at click time, since earlier deletions may have shifted
                    // this holder.
                    val p = recyclerView.getChildAdapterPosition(itemView)
                    val isLast = p == items.size - 1
                    viewModel.deleteItem(p)
                    notifyItemRemoved(p)
                    // Only when the deleted frame was last is the selection moved back; deleting
                    // p=2 of 3 selects 1. Otherwise the selection stays at p, now the next frame.
                    if (isLast && p > 0) {
                        viewModel.setPositionSilently(p - 1)
                    }
                    viewModel.previewCurrentFrame()
                    // The full refresh is delayed 400 ms so the removal animation can run first.
                    itemView.postDelayed({ notifyDataSetChanged() }, 400)
                    updateIndicatorFrames(items[viewModel.selectedPosition].frames)
                }

                view.recordingLayout.setOnClickListener {
                    // Selection is locked during playback.
                    if (!viewModel.isPlaying()) {
                        val p = recyclerView.getChildAdapterPosition(itemView)
                        selectPosition(p)
                        viewModel.previewCurrentFrame()
                    }
                }
            }

            /**
             * Shows one-based numbers, so index 0 reads "1". Only the selected tile can show the
             * delete button.
             */
            fun bindIndex(index: Int) {
                itemView.indexTv.text = (index + 1).toString()
                if (index == viewModel.selectedPosition) {
                    itemView.indexTv.setBackgroundResource(R.drawable.bg_blue_fill_stroke_white_round_selected)
                    itemView.indexTv.setTextColor(resources.getColor(R.color.white))
                    if (canDelete()) {
                        itemView.deleteIv.visibility = View.VISIBLE
                    } else {
                        itemView.deleteIv.visibility = View.GONE
                    }
                } else {
                    itemView.indexTv.setBackgroundResource(R.drawable.bg_white_fill_round)
                    itemView.indexTv.setTextColor(resources.getColor(R.color.next_frame_index_color))
                    // In read-only mode the button is not hidden here, so it keeps whatever
                    // visibility the layout set.
                    if (isEditable) {
                        itemView.deleteIv.visibility = View.GONE
                    }
                }
            }
        }

        private inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            init {
                // Hides the add-frame guide, snapshots a new frame, marks it inserted and repaints
                // the old selection, then selects the new frame and scrolls to the add tile.
                // Example: 3 frames become 4, index 3 is inserted and selected, and the list
                // scrolls to position 4.
                view.addRecordingIb.setOnClickListener {
                    addFrameGuideView?.apply {
                        visibility = View.GONE
                    }
                    viewModel.addSnapshot()
                    notifyItemInserted(items.size - 1)
                    notifyItemChanged(viewModel.selectedPosition)
                    viewModel.setPositionSilently(items.size - 1)
                    updateIndicatorFrames(items[viewModel.selectedPosition].frames)
                    recyclerView.layoutManager?.scrollToPosition(itemCount - 1)
                }
            }
        }

        override fun getItemCount(): Int {
            // The add tile exists only while editable and not playing. With 3 frames the count is
            // 4, and position 3 is the add tile.
            return if (isEditable && !viewModel.isPlaying()) {
                items.size + 1
            } else {
                items.size
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Only the position equal to the frame count, which is the trailing add tile, gets
            // type 1.
            return if (items.size == position) {
                1
            } else {
                0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is IndexViewHolder) {
                holder.bindIndex(position)
            }
        }
    }

    private inner class IndicatorAdapter(dataList: ArrayList<NextServoValue>) :
        RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {

        /**
         * Replaced by updateFrames, so it always points to the selected frame's servo list.
         */
        private var frames = dataList

        inner class IndicatorViewHolder(private val view: View) :
            RecyclerView.ViewHolder(view) {

            /**
             * Clamps to [-360, 360]: 400 becomes 360, -500 becomes -360, and 90 stays 90.
             */
            private fun getSafeValue(value: Float): Float {
                val value1: Float
                if (Math.abs(value) > 360) {
                    value1 = if (value > 0) {
                        360f
                    } else {
                        -360f
                    }
                }
                else {
                    value1 = value
                }

                return value1
            }

            /**
             * The seek bar gets the clamped angle, while the text shows the raw angle, so
             * out-of-range values still display unchanged.
             */
            fun bind(value: NextServoValue, position: Int) {
                itemView.seekBar.isEnabled = isIndicatorEnabled()
                itemView.seekBar.progress = getSafeValue(value.angle.toFloat())
                itemView.seekBarValueTv.text = value.angle.toString()
                itemView.numberTv.text = "port" + value.port + "-" + value.address
                // Inactive servos are dimmed to 30% opacity. Zero counts as positive for the value
                // color.
                if (frames[position].isActive) {
                    itemView.alpha = 1f
                } else {
                    itemView.alpha = 0.3f
                }
                if (value.angle >= 0) {
                    itemView.seekBarValueTv.setTextColor(
                        resources.getColor(R.color.next_recording_positive)
                    )
                } else {
                    itemView.seekBarValueTv.setTextColor(
                        resources.getColor(R.color.next_recording_negative)
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
            holder.bind(frames[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
            return IndicatorViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.next_recording_indicator_item, parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return frames.size
        }

        /**
         * Uses the same condition as the add tile, so seek bars lock during playback and in
         * read-only mode.
         */
        private fun isIndicatorEnabled(): Boolean {
            return isEditable && !viewModel.isPlaying()
        }

        /**
         * Swaps in another frame's list and fully refreshes, because the number of servos may
         * differ.
         */
        fun updateFrames(frames: ArrayList<NextServoValue>) {
            this.frames = frames
            notifyDataSetChanged()
        }
    }

    private class IndicatorSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Raw pixel offsets: 5 to the left and 3 to the right of each indicator item.
            outRect.left = 5
            outRect.right = 3
        }
    }

    private class ListSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each frame tile gets 4 pixels on its left and none on its right.
            outRect.left = 4
            outRect.right = 0
        }
    }

}
