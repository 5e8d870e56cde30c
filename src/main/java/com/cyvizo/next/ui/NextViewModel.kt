/*
 * Keeps a list of 16×12 boolean drawing boards, stores them in one database row as JSON, and sends
 * boards to a connected device through NextControlInstruction. Setting boardId calls reloadBoards,
 * which maps the DAO's live query into boardsLiveData by decoding a ";"-separated list of bit
 * strings. saveBoard does the reverse on an IO thread. Both paths share the private boards list
 * and lock on it. Connection changes and servo-error events resend the first board after a delay,
 * and onCleared cancels the coroutine job, the observer and the Rx subscriptions.
 */
package com.cyvizo.next.ui

import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import cc.makeblock.bean.DrawBoardData
import cc.makeblock.makeblock.engine.utils.EngineUtils

import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.ValueEntity
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.RxBus
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoManager
import com.cyvizo.next.repository.ServoRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.json.JSONException
import org.json.JSONObject

abstract class NextViewModel : ViewModel(), CoroutineScope {

  /**
   * reloadBoards reassigns this on every boardId assignment, so an observer attached earlier keeps
   * watching the old instance.
   */
  var boardsLiveData = MutableLiveData<List<DrawBoardData>>()

  open fun syncIfConnected() {
    if (MKRepository.instance.isConnected()) {
      ServoRepository.stopPorts()
    }
  }

  fun stopSync() {
    ServoRepository.enableServos()
  }

  /**
   * Setting pendingReset makes the next database emission send the blank pattern to the device and
   * replace the list with a single blank board.
   */
  fun saveBoard(position: Int) {
    pendingReset = true
    Single.create(SingleOnSubscribe<Any> {
      val sb = StringBuilder()
      synchronized(boards) {
      // For boards [A, B, C] and position 1, B is removed and written first, which gives "B;A;C".
      var size = boards.size
      if (size > 0) {
        //有删除的数据
        if (position < size) {
          val data = boards.removeAt(position)
          val board = data.value
          sb.append(toBitString(board!!))
          size--
        }
      }
      if (size > 0) {
        sb.append(";")
      }
      for (i in 0 until size) {
        val data = boards[i]
        val board = data.value
        sb.append(toBitString(board!!))
        if (i != size - 1) {
          sb.append(";")
        }
      }
      }
      val str = sb.toString()
      val json = JSONObject()
      try {
        json.put(POSITION_KEY, position)
        json.put(VALUE_KEY, str)
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val jsonStr = json.toString()
      // A positive recordId means reloadBoards found an existing row, so that row is updated.
      // Otherwise a new row is inserted with a null id. In both cases boardId must already be set.
      if (recordId > 0) {
        AppDatabaseHolder.getValueDao()
          .updateValues(ValueEntity(recordId, jsonStr, boardId!!))
      } else {
        AppDatabaseHolder.getValueDao()
          .insertValue(ValueEntity(null, jsonStr, boardId!!))
      }
    }).subscribeOn(Schedulers.io()).subscribe()
  }

  /**
   * Runs on every connectedDeviceName change. When connected, it waits 600 ms off the main thread,
   * then resends on Main.
   */
  private val connectObserve = Observer<String> {
    if (MKRepository.instance.isConnected()) {
      launch {
        withContext(Dispatchers.IO) { delay(600) }
        resendBoardDelayed()
      }
    } else {
      onNotConnected()
    }
  }

  fun fetchServoCount(): Int {
    servoCount = ServoManager.getServoCount()
    return servoCount
  }

  /**
   * Posts to the calling thread's Looper and sends only the first board, 1000 ms later, so a
   * connection adds 1.6 s in total.
   */
  open fun resendBoardDelayed() {
    val boards = boardsLiveData.value
    if (boards.isNullOrEmpty()) {
      return
    }
    val boards1 = boardsLiveData.value
    if (boards1 != null && boards1.size > 0) {
      Handler().postDelayed({
        boards1.firstOrNull()?.let { sendBoard(it.value!!) }
      }, 1000)
    }
  }

  open fun onNotConnected() {}

  /**
   * [16][12] to string like "0000000"
   * length = 16*12
   */
  private fun toBitString(ary: Array<BooleanArray>): String {
    // Writes the board row by row and takes the column count from the first row. A 16×12 board
    // gives a 192-character string.
    val sb = StringBuilder()
    val rows = ary.size
    val cols = ary[0].size
    for (i in 0 until rows) {
      for (j in 0 until cols) {
        val v = ary[i][j]
        sb.append(if (v) "1" else "0")
      }
    }
    return sb.toString()
  }

  private val job = SupervisorJob(null)

  private val disposables = CompositeDisposable()

  /**
   * Every assignment reloads, even if the value has not changed.
   */
  protected var boardId: Int? = null
    set(value) {
      field = value
      reloadBoards()
    }

  private val boards = ArrayList<DrawBoardData>()

  /**
   * Stays at -1 until reloadBoards reads a row id from the database.
   */
  private var recordId = -1

  private var pendingReset = false

  /**
   * Only the first ValueEntity returned by the query is decoded. A null id in that entity throws.
   */
  private fun reloadBoards() {
    val dao = AppDatabaseHolder.getValueDao()
    val boardValues = dao.getValuesByType(boardId!!.toLong())
    boardsLiveData = Transformations.map(boardValues) { values: List<ValueEntity>? ->
      synchronized(boards) {
      if (pendingReset) {
        //先写入没玩游戏
        sendBoard(decodeBoard(BLANK_PATTERN))
      }
      boards.clear()

      // The default pattern becomes board 0. Stored boards are then appended with ids counted from
      // 0 again.
      if (EngineUtils.isFirstDraw() || boardValues.value!!.isEmpty()) {
        boards.add(DrawBoardData(0, decodeBoard(DEFAULT_PATTERN)))
        EngineUtils.markFirstDrawDone()
      }

      if (values != null && !values.isEmpty()) {
        val slot = values[0]
        val recordId = slot.id
        val valueStr = slot.value
        if (recordId == null) {
          throw NullPointerException()
        }
        this.recordId = recordId
        var json: JSONObject? = null
        try {
          json = JSONObject(valueStr)
        } catch (e: JSONException) {
          e.printStackTrace()
        }

        if (json != null) {
          val boardStr = json.optString(VALUE_KEY, "")
          if (!TextUtils.isEmpty(boardStr)) {
            // "a;b;" splits to ["a", "b"] because trailing empty items are dropped.
            val boardItems = boardStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in boardItems.indices) {
              //16*12
              val value = boardItems[i]
              val board = decodeBoard(value)
              val data = DrawBoardData(i.toLong(), board)
              boards.add(data)
            }
          }
        }
      }
      // After a save, the loaded boards are discarded in favour of one blank board, and the flag
      // is cleared so that only one emission is affected.
      if (pendingReset) {
        //先写入没玩游戏
        boards.clear()
        boards.add(DrawBoardData(0, decodeBoard(BLANK_PATTERN)))
        pendingReset = false
      }
      boards
      }
    } as MutableLiveData<List<DrawBoardData>>
  }

  private fun decodeBoard(str: String): Array<BooleanArray> {
    val board = Array(ROW_COUNT) { BooleanArray(
      COLUMN_COUNT
    ) }
    val length = str.length

    // Any character other than '0' sets its cell. For example, i = 25 maps to row 2, column 1. A
    // shorter string leaves the remaining cells false.
    for (i in 0 until length) {
      val value = '0' != str[i]
      val row = i / 12
      val col = i % 12
      board[row][col] = value
    }
    return board
  }

  /**
   * Toggled by the "action_run_inline_action" event and checked by runIfEnabled.
   */
  protected var enabled: Boolean = true

  private var servoCount: Int = 0

  protected open fun onInit() {
  }

  fun onStart() {
  }

  fun sendMode(mode: Int) {
    NextControlInstruction.setMode(mode.toByte())
  }

  open fun resetInstructions() {
    NextControlInstruction.sendBroadcastList()
  }

  /**
   * Does nothing while no device is connected.
   */
  fun sendBoard(value: Array<BooleanArray>) {
    if (MKRepository.instance.isConnected()) {
      NextControlInstruction.drawBitmap(value)
    }
  }

  fun selectCell(x: Int, y: Int, selected: Boolean) {
    NextControlInstruction.setPixel(x, y, selected)
  }

  fun clearInstructions() {
    NextControlInstruction.playSound()
  }

  open fun disconnectServo() {
    ServoRepository.disableServos()
  }

  /**
   * Removes the forever observer. Without this step the ViewModel would stay referenced after it
   * is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    MKRepository.instance.connectedDeviceName.removeObserver(connectObserve)
    disposables.dispose()
    coroutineContext.cancel()
  }

  /**
   * The new all-false board is placed at index 0, and the same list instance is posted.
   */
  fun addEmptyBoard() {
    val board = Array(ROW_COUNT) { BooleanArray(
      COLUMN_COUNT
    ) }
    val data = DrawBoardData(0, board)
    boards.add(0, data)
    boardsLiveData.postValue(boards)
  }

  companion object {
    private const val COLUMN_COUNT = 12
    private const val ROW_COUNT = 16
    private const val POSITION_KEY = "position"
    private const val VALUE_KEY = "value"
    private const val DEFAULT_PATTERN =
      "000000000000000001100000000011110000000011110000000011110000000011110000000001100000000000000000000000000000000001100000000011110000000011110000000011110000000011110000000001100000000000000000"
    private const val BLANK_PATTERN =
      "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
  }

  /**
   * onInit runs inside the base constructor, so a subclass's own property initialisers have not
   * run yet when it is called.
   */
  init {
    boardsLiveData.postValue(boards)
    MKRepository.instance.connectedDeviceName.observeForever(connectObserve)
    onInit()
    // On a servo error the first board is captured now and resent 2.5 s later on Main.
    disposables.add(RxBus.subscribeToKey<Any>("com.cyvizo.next.servoError", { `object` ->
      val ary = boards.firstOrNull()?.value
      if (ary != null) {
        launch {
          withContext(Dispatchers.IO) { delay(2500) }
          sendBoard(ary)
        }
      }
    }))
    // The payload is cast to Boolean, and a true value disables runIfEnabled actions.
    disposables.add(RxBus.subscribeToKey<Any>("action_run_inline_action", { b ->
      enabled = !(b as Boolean)
    }))
  }

  /**
   * Main dispatcher combined with a SupervisorJob, so one failing child does not cancel the
   * others.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main.plus(job)

  protected fun runIfEnabled(action: () -> Unit) {
    if (enabled) {
      action.invoke()
    }
  }
}
