/*
 * Drives a circular menu of recorded robot actions and plays the tapped one on the servos. The
 * view model's item list fills a shared list that the adapter renders. A tap either sends one
 * official command or replays a JSON recording frame by frame on an Rx timer. `selecting` and
 * `selectedPosition` decide which item shows the cooling mask, and `resetRunState` clears it when
 * playback ends, is stopped, or an external "receiver_menu_open" event arrives.
 */
package com.cyvizo.next.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.TypedItem
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.customview.CircleLayoutManager
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.RxBus
import com.cyvizo.common.view.SkillCoolingMaskView
import com.cyvizo.next.R
import com.cyvizo.next.bean.OfficialRecordingIem
import com.cyvizo.next.bean.RecordingItemAdapter
import com.cyvizo.next.customview.CircleRecyclerView
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.ui.actionedit.ActionEditViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class CircleMenuHelper(
    val recyclerView: CircleRecyclerView,
    val robotType: Int
) {

    companion object {
        const val ACTION_RUN_INLINE_ACTION = "action_run_inline_action"
    }

    private var selecting = false
    private var selectedPosition = -1
    private val items: MutableList<TypedItem> = mutableListOf()
    private lateinit var jsonArray: JSONArray
    private var layoutManager: CircleLayoutManager? = null
    private var adapter: AbstractAdapter<TypedItem>? = null
    private var timerDisposable: Disposable? = null
    /**
     * The recycler view's context must be a NotifyBluetoothActivity, or constructing the helper
     * throws ClassCastException.
     */
    private val activity: NotifyBluetoothActivity = recyclerView.context as NotifyBluetoothActivity
    private val viewModel: ActionEditViewModel = ActionEditViewModel.create(activity, robotType)

    /**
     * activity and viewModel are declared above this block, so they are already set when it runs.
     */
    init {
        setupLayout()
        observeItems()
        bindStopListener()
    }

    private fun observeItems() {
        viewModel.items.observe(activity, object : Observer<List<TypedItem>> {
            override fun onChanged(t: List<TypedItem>) {
                // The list is refilled in place rather than replaced, because the adapter was
                // built over this same list instance.
                items.clear()
                items.addAll(t)
                // The first emission builds the adapter and any later one only rebinds, so the
                // layout manager is created once.
                if (adapter == null) {
                    buildAdapter()
                } else {
                    if (items.size == 1) {
                        layoutManager?.setStartAngle(270)
                    }
                    adapter?.updateItems(items)
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    // Each entry of the recorded JSON is one servo frame, sent once per second.
    @SuppressLint("CheckResult")
    private fun runActionsFromJson(data: String) {
        // Kept in a field so executeActionAt can read frames by index as the timer ticks.
        jsonArray = JSONArray(data)
        val range = jsonArray.length().toLong()
        // An empty recording finishes at once and clears the mask instead of starting a timer that
        // would emit nothing.
        if (range == 0L) {
            resetRunState()
            return
        }
        ServoFlags.isRunning = true
        // Emits indices 0 to range-1, the first after 50 ms and then one per second, so three
        // frames run at 50, 1050 and 2050 ms before completion resets the state.
        timerDisposable = Observable.intervalRange(0L, range, 50L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { resetRunState() }
            .subscribe { index -> executeActionAt(index.toInt()) }
    }

    private fun runInlineAction(item: OfficialRecordingIem) {
        NextControlInstruction.performAction(item.command)
        activity.window.decorView.postDelayed({
            // The reset is skipped if a recorded sequence is still playing, so its mask is not
            // cleared by this delayed callback; a null timer counts as not playing.
            if (timerDisposable?.isDisposed != false) {
                resetRunState()
            }
            RxBus.send(ACTION_RUN_INLINE_ACTION, false)
        }, item.duration)
        // Listeners get true now and false once item.duration has passed.
        RxBus.send(ACTION_RUN_INLINE_ACTION, true)
    }

    private fun buildAdapter() {
        layoutManager = CircleLayoutManager(recyclerView, 230, 40, 3)
        if (items.size <= 2) {
            layoutManager?.setStartAngle(270)
        }
        adapter = recyclerView.setupAdapter(
            items = items,
            layoutResId = R.layout.next_circle_menu_item,
            bindHolder = { holder, item, position ->
                val tv = holder.findView(R.id.itemTv) as TextView
                val bg = holder.findView(R.id.bgIv) as ImageView
                val entity = item as RecordingItemAdapter<NextRecordingEntity>
                val iconRes: Int
                val name: String?
                if (entity.isOfficial) {
                    // Official items show their icon with no text, while user recordings show the
                    // first character of their name over a picture background.
                    iconRes = entity.officialData!!.selectedIconResId
                    name = ""
                } else {
                    name = entity.data.name.substring(0, 1)
                    iconRes = PictureResolver.getPictureBackground(entity.data.picture)
                }
                tv.text = name
                bg.setImageResource(iconRes)
                if (selecting && item is RecordingItemAdapter<*>) {
                    // Only the selected row gets a mask while something is running; every other
                    // row is cleared explicitly because view holders are reused.
                    if (selectedPosition == position) {
                        val maskColor: Int
                        if (entity.isOfficial) {
                            maskColor = entity.officialData!!.tintColor
                        } else {
                            maskColor = PictureResolver.getPictureColor(entity.data.picture)
                        }
                        (holder.findView(R.id.collingView) as SkillCoolingMaskView).startMask(maskColor)
                    } else {
                        (holder.findView(R.id.collingView) as SkillCoolingMaskView).clearMask()
                    }
                } else {
                    (holder.findView(R.id.collingView) as SkillCoolingMaskView).clearMask()
                }
            },
            itemClick = { item ->
                val position = items.indexOf(item)
                val entity = item as RecordingItemAdapter<NextRecordingEntity>
                if (MKRepository.isConnected) {
                    if (isInlineAction(entity)) {
                        // An inline action is ignored while anything is already running.
                        if (!selecting) {
                            runInlineAction(entity.officialData!!)
                            selectedPosition = position
                        }
                    } else if (selectedPosition != position || !selecting) {
                        timerDisposable?.dispose()
                        runActionsFromJson(entity.data.data)
                        selectedPosition = position
                    }
                    // The full refresh lets bindHolder draw the mask on the new selection.
                    selecting = true
                    recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    // With no robot connected, a tap only starts the Bluetooth connection flow.
                    activity.connectBluetooth()
                }
            },
            layoutManager = layoutManager!!)
    }

    private fun setupLayout() {
        val spacingPx = DisplayUtils.dpToPx(10.0f)
        // Adds 10 dp on both horizontal sides of every item.
        recyclerView.addItemDecoration(SpacingDecoration(spacingPx))
        // Only robot types 5 to 8 show the menu; for any other value the view is hidden, though it
        // is still set up.
        if (!supportsCircleMenu(robotType)) {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * A frame is an array of objects, each moving one servo. A missing port or angle defaults to 0
     * and a missing address defaults to 255, and each move takes 1000 ms, the same as the timer
     * period.
     */
    private fun executeActionAt(index: Int) {
        try {
            val actions = jsonArray.get(index) as JSONArray
            for (i in 0 until actions.length()) {
                val actionObj = actions.get(i) as JSONObject
                val port = actionObj.optInt("port", 0)
                val address = actionObj.optInt("address", 255)
                val angle = actionObj.optInt("angle", 0)
                NextControlInstruction.setServoTime(port, address, angle.toFloat(), 1000.toShort())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun resetRunState() {
        selecting = false
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun isInlineAction(item: RecordingItemAdapter<NextRecordingEntity>): Boolean {
        // Only official items with a positive command byte are sent as one instruction. A user
        // recording has no officialData and falls back to 0, and a byte value of 128 or more is
        // negative as a signed Byte, so neither case counts.
        return (item.officialData?.command ?: 0.toByte()) > 0
    }

    private fun bindStopListener() {
        val disposable = RxBus.subscribeToKey<Any>("receiver_menu_open") {
            stopRunning()
        }
        // The RxBus subscription is disposed when the activity is destroyed.
        activity.lifecycle.addObserver(StopListener(disposable))
    }

    fun stopRunning() {
        if (selecting) {
            // Disposing does not fire doOnComplete, so the state is reset here directly.
            timerDisposable?.dispose()
            resetRunState()
        }
    }

    private fun supportsCircleMenu(robotType: Int): Boolean {
        return robotType == 5 || robotType == 6 || robotType == 7 || robotType == 8
    }
}
