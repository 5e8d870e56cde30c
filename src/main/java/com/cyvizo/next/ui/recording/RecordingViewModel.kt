/*
 * Holds an editable list of servo keyframes for a robot recording, publishes it to the UI and
 * drives the connected servos to show or play it. Frames come from live servo snapshots, a
 * database row, a bundled action file or imported JSON, and all of these paths rebuild the shared
 * recordingItems list. ServoManager's listener keeps every frame's servo entries in line with the
 * servos currently attached. Preview and playback send angles through NextControlInstruction, and
 * the isEditable flag blocks incoming angle updates until a delayed handler or coroutine sets it
 * back.
 */
package com.cyvizo.next.ui.recording

import android.annotation.SuppressLint
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.next.bean.NextRecordingItem
import com.cyvizo.next.bean.NextServoValue
import com.cyvizo.next.bean.Servo
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoListListener
import com.cyvizo.next.repository.ServoManager
import com.cyvizo.next.repository.ServoRepository
import com.cyvizo.next.ui.NextViewModel
import com.cyvizo.next.util.ScriptAssets
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random
import java.util.concurrent.TimeUnit

class RecordingViewModel : NextViewModel() {
    /**
     * Stays -1 until loadRecording accepts a positive id.
     */
    private var recordingId = -1
    val playState = MutableLiveData(STATE_STOPPED)
    var selectedPosition = 0
        private set
    val selectedPositionData = MutableLiveData(selectedPosition)
    private var subscription: Disposable? = null
    /**
     * The one backing list for recordingsData; every edit changes it in place and then publishes
     * the same instance again.
     */
    private val recordingItems = arrayListOf<NextRecordingItem>()
    private var servos = arrayListOf<Servo>()
    val recordingsData = MediatorLiveData<ArrayList<NextRecordingItem>>()
    /**
     * The database LiveData currently feeding recordingsData, kept so that a later load can detach
     * it first.
     */
    private var recordingSource: LiveData<*>? = null

    //是否可编辑
    private var isEditable = true

    /**
     * The first servo list seeds frame zero; later lists are merged into the existing frames
     * instead.
     */
    private val servoListener =
        ServoListListener { servoList, addList, removeList ->
            servos = servoList
            if (recordingItems.size == 0) {
                addSnapshot()
            } else {
                updateFrameServos(addList, removeList)
            }
        }

    init {
        recordingsData.value = recordingItems
        servos = ServoManager.getServoList()

        ServoManager.addListener(servoListener)
    }


    override fun syncIfConnected() {
        disconnectServo()
    }

    /**
     * A new frame copies the last frame, so a recording of frames A and B gets a third frame with
     * B's angles.
     */
    fun addSnapshot() {
        val newValue = createSnapshotItem()
        recordingItems.add(newValue)
        publishRecordings(recordingItems)
    }

    private fun sendFrames(position: Int) {
        // Cleared even when nothing is sent, so a caller's delayed callback is what turns editing
        // back on.
        isEditable = false;
        if (MKRepository.instance.isConnected) {
            for (servo in recordingItems[position].frames) {
                NextControlInstruction.setServoTime(
                    servo.port,
                    servo.address,
                    servo.angle.toFloat(),
                    1000.toShort()
                )
            }
        }
    }

    /**
     * New NextServoValue objects are built each time, so editing the new frame leaves the previous
     * frame's values unchanged.
     */
    private fun createSnapshotItem(): NextRecordingItem {
        //add SERVO
        val snapshot = arrayListOf<NextServoValue>()
        val size = recordingItems.size
        if (size == 0) {
            // For the first frame every attached servo starts at angle 0 and is marked active.
            for (i in 0..servos.size - 1) {
                val servo = this.servos[i]
                val item = NextServoValue(servo.port, servo.address, 0, true)
                snapshot.add(item)
            }
        } else {
            val lastItem = recordingItems[size - 1]
            for (servo in lastItem.frames) {
                val item = NextServoValue(servo.port, servo.address, servo.angle, servo.isActive)
                snapshot.add(item)
            }
        }
        // The index argument is 0 here, while loadFromJson passes each frame's position.
        val newValue = NextRecordingItem(0, snapshot)
        return newValue
    }

    /**
     * Each frame becomes an array of port/address/angle objects, and every entry is written with
     * DEFAULT_SPEED rather than its own speed.
     */
    private fun toJsonArray(): JSONArray {
        val data = JSONArray()
        for (item in recordingItems) {
            val frame = JSONArray()
            for (servo in item.frames) {
                val servoJson = JSONObject()
                servoJson.put(KEY_PORT, servo.port)
                servoJson.put(KEY_ADDRESS, servo.address)
                servoJson.put(KEY_ANGLE, servo.angle)
                servoJson.put(KEY_SPEED, DEFAULT_SPEED)
                frame.put(servoJson)
            }
            data.put(frame)
        }
        return data
    }

    fun exportJson(title: String): String {
        val resultObject = JSONObject()
        resultObject.put("data", toJsonArray())
        resultObject.put("title", title)
        return resultObject.toString()
    }

    private fun createRandomTitle() = "conver_next_production_${Random().nextInt(4) + 1}"

    override fun onCleared() {
        super.onCleared()
        ServoManager.removeListener(servoListener)
        subscription?.dispose()
    }

    fun isPlaying() = playState.value == STATE_PLAYING

    /**
     * Ids of 0 or below are ignored. Swapping the source ensures only one database row drives
     * recordingsData, and each emission reloads the frames and previews the selected one.
     */
    fun loadRecording(recordingId: Int) {
        if (recordingId > 0) {
            this.recordingId = recordingId
            recordingItems.clear()
            recordingSource?.let { recordingsData.removeSource(it) }
            val live = AppDatabaseHolder.getRecordingDao().getItem(recordingId)
            recordingSource = live
            recordingsData.addSource(live) { it: NextRecordingEntity? ->
                if (null != it) {
                    loadFromJson(it.data)
                    recordingsData.value = recordingItems
                    previewCurrentFrame()
                }
            }
        }
    }

    /**
     * Every loaded value starts inactive. The call to updateFrameServos with the current servos
     * then marks attached servos active again and appends any that are missing at angle 0. It
     * publishes only when the servo list is non-empty.
     */
    private fun loadFromJson(data: String?) {
        recordingItems.clear()
        val json = JSONArray(data)
        for (i in 0 until json.length()) {
            val frame = arrayListOf<NextServoValue>()
            val frameJson = json[i] as JSONArray
            for (j in 0 until frameJson.length()) {
                val item = frameJson[j] as JSONObject
                val port = item.optInt(KEY_PORT, 0)
                // Missing fields fall back to port 0, address 0xFF, angle 0 and DEFAULT_SPEED.
                val address = item.optInt(KEY_ADDRESS, 0xFF)
                val angle = item.optInt(KEY_ANGLE, 0)
                val speed = item.optInt(KEY_SPEED, DEFAULT_SPEED)
                frame.add(
                    NextServoValue(
                        port,
                        address,
                        angle.toShort(),
                        false,
                        speed
                    )
                )
            }
            recordingItems.add(NextRecordingItem(i, frame))
        }
        updateFrameServos(servos, arrayListOf())
    }

    /**
     * Any failure while reading or parsing is printed and leaves the current frames untouched.
     */
    fun loadFromFile(fileName: String) {
        try {
            val data = ScriptAssets.readOfficialActionFile(fileName)
            val json = JSONObject(data)
            val result = json.optJSONArray("data").toString()
            loadFromJson(result)
            recordingsData.value = recordingItems
            previewCurrentFrame()
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Returns "" when the top-level JSON does not parse. If only the frame data fails, the title
     * is still returned and recordingItems may be left cleared or partly filled.
     */
    fun importJson(data: String?): String {
        val it: JSONObject
        var title = ""
        try {
            it = JSONObject(data)
            title = it.optString("title", "")
        } catch (e: Exception) {
            println(e.message)
            return ""
        }
        try {
            val frameArray = it.optJSONArray("data")
            val result = frameArray.toString()
            loadFromJson(result)
        } catch (e: Exception) {
            println(e.message)
        }
        return title
    }

    private fun selectPositionAndSend(index: Int) {
        selectPosition(index)
        sendFrames(selectedPosition)
    }

    /**
     * Each frame is sorted in place by port, then address, before it is published.
     */
    private fun publishRecordings(datas: ArrayList<NextRecordingItem>) {
        for (item in datas) {
            item.frames.sortWith(ServoValueComparator)
        }
        recordingsData.value = datas
    }

    /**
     * removeAt throws for an index outside 0 until size. Nothing is published here.
     */
    fun deleteItem(position: Int) {
        recordingItems.removeAt(position)
    }

    private val handler = Handler()
    /**
     * Cancels running playback and reports STATE_WAITING. After DEFAULT_DELAY_MS it stops syncing
     * and allows edits again.
     */
    fun scheduleReenable() {
        subscription?.dispose()
        playState.postValue(STATE_WAITING)
        handler.postDelayed({
            stopSync()
            isEditable = true
        }, DEFAULT_DELAY_MS)
    }

    @SuppressLint("CheckResult")
    fun play() {
        if (recordingItems.isEmpty()) {
            return
        }
        subscription?.dispose()
        disconnectServo()
        // 运行的时候，不响应回传角度的相应
        isEditable = false
        playState.postValue(STATE_PLAYING)
        // Ticks start at selectedPosition, one per second after 50 ms, with count size minus start
        // plus one. For 3 frames from position 0 the ticks are 0,1,2,3, and the last tick equals
        // size, so playback ends back on frame 0.
        subscription = Observable.intervalRange(
            selectedPosition.toLong(),
            recordingItems.size - selectedPosition.toLong() + 1L, 50, 1000,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // wait a second, then stop the servos on the main thread
                GlobalScope.launch {
                    playState.postValue(STATE_READY)
                    delay(1000)
                    GlobalScope.launch(Dispatchers.Main) {
                        ServoRepository.stopPorts()
                        stopSync()
                        isEditable = true
                    }
                }
            }
            .subscribe { tick ->
                if (tick.toInt() == recordingItems.size) {
                    selectPositionAndSend(0)
                } else {
                    selectPositionAndSend(tick.toInt())
                }
            }
    }

    /**
     * Zeroes every angle in the selected frame and then sends that frame to the servos.
     */
    fun resetCurrentFrame() {
        if (recordingItems.size == 0) {
            return
        }
        isEditable = false
        disconnectServo()
        val frame = recordingItems[selectedPosition]
        for (servo in frame.frames) {
            servo.angle = 0
        }
        recordingsData.value = recordingItems
        previewCurrentFrame()
    }

    /**
     * Clearing the handler drops any earlier preview or scheduleReenable timer, so only the latest
     * 1200 ms timer stops the ports and restores editing.
     */
    fun previewCurrentFrame() {
        if (recordingItems.size == 0) {
            return
        }
        disconnectServo()
        sendFrames(selectedPosition)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            stopSync()
            ServoRepository.stopPorts()
            isEditable = true
        }, 1200)
    }

    private fun selectPosition(position: Int) {
        selectedPosition = position
        selectedPositionData.value = selectedPosition
    }

    /**
     * servoData is read as [port, address, angle]. For example, [2, 5, 90] sets the servo at port
     * 2, address 5 in the selected frame to 90 and marks it active. Updates arriving while
     * previewing or playing are dropped.
     */
    fun updateServoAngles(servoData: IntArray) {
        if (recordingItems.size > 0 && isEditable) {
            val item = recordingItems[selectedPosition]
            for (servo in item.frames) {
                if (servo.port == servoData[0] && servo.address == servoData[1]) {
                    servo.angle = servoData[2].toShort()
                    servo.isActive = true
                }
            }
            recordingsData.value = recordingItems
        }
    }

    /**
     * Servos that are added get a new angle-0 entry in every frame, or are re-activated if an
     * entry already exists. Servos that are removed are only marked inactive, so their recorded
     * angles survive a reconnect.
     */
    private fun updateFrameServos(addList: List<Servo>, removeList: ArrayList<Servo>) {
        if (addList.isNotEmpty()) {
            for (recordingItem in recordingItems) {
                val frames = recordingItem.frames
                for (servo in addList) {
                    val item =
                        NextServoValue(servo.port, servo.address, 0)
                    val same = frames.firstOrNull { it.port == item.port && it.address == item.address }
                    if (same == null) {
                        frames.add(item)
                    } else {
                        same.isActive = true
                    }
                }
            }
            ServoRepository.enableServos()
        }
        if (removeList.isNotEmpty()) {
            for (recordingItem in recordingItems) {
                val frames = recordingItem.frames
                for (servo in removeList) {
                    for (frame in frames) {
                        if (frame.port == servo.port && frame.address == servo.address) {
                            frame.isActive = false
                        }
                    }
                }
            }
        }
        // Nothing is published or sorted when both lists are empty.
        if(addList.isNotEmpty() || removeList.isNotEmpty()){
            publishRecordings(recordingItems)
        }
    }

    /**
     * Sets the index without posting to selectedPositionData, so observers are not notified.
     */
    fun setPositionSilently(position: Int) {
        selectedPosition = position
    }

    /**
     * Orders by port, then address. The values (1,5), (0,9), (1,2) sort to (0,9), (1,2), (1,5).
     */
    private object ServoValueComparator : Comparator<NextServoValue> {
        override fun compare(o1: NextServoValue, o2: NextServoValue): Int {
            return if (o1.port == o2.port) {
                o1.address.compareTo(o2.address)
            } else {
                o1.port.compareTo(o2.port)
            }
        }
    }

    companion object {
        /**
         * Values that playState can hold; there is no value 2.
         */
        const val STATE_STOPPED = -1
        const val STATE_READY = 0
        const val STATE_PLAYING = 1
        const val STATE_WAITING = 3
        const val KEY_PORT = "port"
        const val KEY_ADDRESS = "address"
        const val KEY_ANGLE = "angle"
        const val KEY_SPEED = "speed"
        const val DEFAULT_SPEED = 30
        const val DEFAULT_DELAY_MS = 1000L
    }
}
