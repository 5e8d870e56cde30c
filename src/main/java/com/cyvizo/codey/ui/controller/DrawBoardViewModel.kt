/*
 * Keeps a list of 16-by-8 on/off drawing boards and sends them to the device through
 * CodeyCommands. On creation it stops the motors, sends a colour, and loads boards from the first
 * value record of type DEFAULT_ID, rebuilding the list each time that query emits. Stored boards
 * are a JSON object whose value field holds one 128-character bit string per board, joined by
 * semicolons. Selecting a board packs it into 32 hex characters, sends it, and remembers the
 * string for resendBoard. addBoard, deleteBoard and the database mapping all change the same list,
 * and deleteBoard writes it back on an io thread.
 */
package com.cyvizo.codey.ui.controller

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import cc.makeblock.bean.DrawBoardData
import cc.makeblock.makeblock.engine.utils.EngineUtils
import com.cyvizo.codey.instruction.CodeyCommands
import com.cyvizo.codey.instruction.CodeyEffectInstruction
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.ValueEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class DrawBoardViewModel : ViewModel() {

    /**
     * Backing list reused by every emission; boardsLiveData carries this same instance, so
     * observers see later in-place changes to it.
     */
    private val boards = ArrayList<DrawBoardData>()
    var boardsLiveData: MutableLiveData<List<DrawBoardData>> = MutableLiveData()

    /**
     * Id of the loaded record; it stays -1 until a record is loaded, which makes deleteBoard
     * insert instead of update.
     */
    private var recordId: Int = -1
    /**
     * Last hex string sent; null until the first sendBoard.
     */
    private var lastPattern: String? = null
    private val instructions = CodeyEffectInstruction()

    init {
        resetHardware()
        loadBoards()
    }

    private fun resetHardware() {
        instructions.clearActions()
        CodeyCommands.run {
            moveMotors(0, 0)
            // Sends the colour 0xff000000 as an Int; toInt keeps the same 32 bits.
            sendRgbPercent(0xff000000.toInt())
        }
    }

    // One character per cell, row by row with 8 cells per row.
    private fun parsePattern(pattern: String): Array<BooleanArray> {
        val array = Array(ROWS) { BooleanArray(COLUMNS) }
        // A character other than '0' turns its cell on. For example, index 28 lands on row 3,
        // column 4; a shorter string leaves the remaining cells off.
        for (i in pattern.indices) {
            val on = pattern[i] != '0'
            val x = i / 8
            val y = i % 8
            array[x][y] = on
        }
        return array
    }

    private fun toBitString(array: Array<BooleanArray>): String {
        val sb = StringBuilder()
        val rows = array.size
        // Assumes at least one row. Cells are read in the same row-by-row order parsePattern uses,
        // so 16 rows of 8 give 128 characters.
        val columns = array[0].size
        var n = 0
        while (n < rows) {
            var m = 0
            while (m < columns) {
                sb.append(if (array[n][m]) "1" else "0")
                m++
            }
            n++
        }
        return sb.toString()
    }

    // Packs each row into one hex byte, the first cell being the most significant bit.
    private fun toHexString(values: Array<BooleanArray>): String {
        val sb = StringBuilder()
        for (i in values.indices) {
            var sum = 0
            for (y in values[i].size - 1 downTo 0) {
                // Example: a row with only its first cell on gives 1 shl 7 = 128, written as 80,
                // and only its last cell gives 01.
                if (values[i][y]) sum = sum or (1 shl values[i].size - 1 - y)
            }
            // Two lowercase hex digits per row, so 16 rows give 32 characters.
            sb.append(String.format("%02x", sum))
        }
        return sb.toString()
    }

    private fun loadBoards() {
        // Replaces the object set at declaration, so observers must read boardsLiveData after
        // construction; the mapping runs again on every query emission.
        boardsLiveData =
            Transformations.map<List<ValueEntity>, List<DrawBoardData>>(
                AppDatabaseHolder.getValueDao().getValuesByType(DEFAULT_ID.toLong())
            ) { valueEntities ->
                boards.clear()
                // The default board is prepended only while EngineUtils allows it and is then
                // marked shown, so later emissions skip it.
                if (EngineUtils.shouldShowDefaultBoard()) {
                    boards.add(
                        DrawBoardData(
                            0L,
                            parsePattern(DEFAULT_PATTERN)
                        )
                    )
                    EngineUtils.markDefaultBoardShown()
                }
                if (valueEntities != null && valueEntities.size > 0) {
                    // Only the first record of the type is read.
                    val valueEntity = valueEntities[0]
                    val boardId: Int? = valueEntity.id
                    val valueStr = valueEntity.value
                    // Remembered so that deleteBoard overwrites this record.
                    recordId = boardId!!

                    var obj: JSONObject? = null
                    try {
                        obj = JSONObject(valueStr)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (obj != null) {
                        val pattern = obj.optString(VALUE_KEY, "")
                        if (!TextUtils.isEmpty(pattern)) {
                            // Trailing empty pieces are dropped, so a final semicolon adds no
                            // blank board; each board's id is its position in the stored string.
                            val lines = pattern.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            for (i in lines.indices) {
                                boards.add(
                                    DrawBoardData(
                                        i.toLong(),
                                        parsePattern(lines[i])
                                    )
                                )
                            }
                        }
                    }
                }
                boards
            } as MutableLiveData<List<DrawBoardData>>
    }

    fun startAction() {
        instructions.playWrongFeedback()
        this.onStateChanged()
    }

    fun stopAction() {
        instructions.playWakeMotion()
        this.onStateChanged()
    }

    fun selectBoard(position: Int) {
        val size = boards.size
        // Out-of-range positions, including any position on an empty list, send nothing.
        if (position in 0..<size && size > 0) {
            sendBoard(boards[position].value)
        }
    }

    fun sendBoard(values: Array<BooleanArray>?) {
        // values must not be null.
        val s = toHexString(values!!)
        CodeyCommands.sendData(s)
        // Saved after sending so that resendBoard repeats what the device last received.
        lastPattern = s
    }

    fun resendBoard() {
        // Nothing is sent before the first sendBoard.
        if (!TextUtils.isEmpty(lastPattern)) {
            CodeyCommands.sendData(lastPattern!!)
        }
    }

    fun pauseAction() {
        instructions.playJump()
        this.onStateChanged()
    }

    fun resumeAction() {
        instructions.playStart()
        this.onStateChanged()
    }

    fun reset() {
        this.resetHardware()
    }

    private fun onStateChanged() {
    }

    fun addBoard() {
        val array = Array(ROWS) { BooleanArray(COLUMNS) }
        val boardData = DrawBoardData(0L, array)
        // The blank board goes to the front and is not saved until deleteBoard writes the list.
        this.boards.add(0, boardData)
        // postValue lets this be called off the main thread.
        boardsLiveData.postValue(this.boards)
    }

    fun stopAll() {
        instructions.playDanceMotion()
        this.onStateChanged()
    }

    fun moveJoystick(angle: Int, percentR: Float) {
        CodeyCommands.moveJoystick(angle, percentR)
    }

    fun runAction() {
        instructions.playNodMotion()
        this.onStateChanged()
    }

    fun deleteBoard(index: Int) {
        // The list change runs on the caller's thread; the database write runs on the io scheduler.
        val json = run {
            var size = boards.size
            val sb = StringBuilder()
            // If index is within the list, the removed board's bits start the string, followed by
            // a semicolon when boards remain.
            if (size > 0 && index < size) {
                val (_, removedValue) = boards.removeAt(index)
                sb.append(toBitString(removedValue!!))
                size--
            }
            if (size > 0) sb.append(";")
            for (i in 0..<size) {
                val (_, value) = boards[i]
                sb.append(toBitString(value!!))
                // Semicolons go only between the remaining boards, not after the last one.
                if (i != size - 1) sb.append(";")
            }

            val pattern = sb.toString()
            val valueJson = JSONObject()
            try {
                valueJson.put(POSITION_KEY, index)
                valueJson.put(VALUE_KEY, pattern)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            valueJson.toString()
        }
        Single.create<Any> {
            // A recordId above 0 means a record was loaded, so it is overwritten; otherwise a new
            // record of type 1 is inserted.
            if (recordId > 0) {
                AppDatabaseHolder.getValueDao().updateValues(ValueEntity(recordId, json, 1))
            } else {
                AppDatabaseHolder.getValueDao().insertValue(ValueEntity(null, json, 1))
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    companion object {
        /**
         * parsePattern hard-codes 8 cells per row, which matches COLUMNS.
         */
        const val ROWS: Int = 16
        const val COLUMNS: Int = 8
        private const val SCRIPT_PATH = "CodeyScripts/drive.py"

        private const val POSITION_KEY = "position"
        private const val VALUE_KEY = "value"
        private const val DEFAULT_PATTERN =
            "00000000000000000000000000001100000100000001000000001100000000000000000000001100000100000001000000001100000000000000000000000000"
        private const val DEFAULT_ID = 1
    }
}
