/*
 * Feeds a list of WordPoints to the board one point per call of drawNextPoint, converting each
 * from pixels to arm units with angleScale. startDrawing must run before drawNextPoint does
 * anything, since running starts false and guards every step.
 */
package com.cyvizo.next.ui.arm

import androidx.lifecycle.MutableLiveData
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.next.bean.WordPoint
import com.cyvizo.next.instruction.NextControlInstruction
import com.cyvizo.next.repository.ServoFlags
import com.cyvizo.next.ui.NextViewModel
import io.reactivex.disposables.Disposable

class WritingViewModel : NextViewModel() {

    val running = MutableLiveData<Boolean>()

    private lateinit var currentData: List<WordPoint>
    private var currentIndex = 0

    private var disposable: Disposable? = null

    init {
        running.value = false
    }

    private fun moveToStart() {
        NextControlInstruction.drawPoint(80f, 15f)
    }

    /**
     * The reciprocal of WordPathBuilder's unitScale / 180; at a unitScale of 1800 it is 0.1, so a
     * point at (260, 270) becomes (26, 27).
     */
    private fun angleScale(): Float {
        return 180 / ScreenUtils.unitScale
    }

    fun drawNextPoint() {
        if (running.value == false) {
            return
        }
        // A point of type 0 (a stroke's sample) is drawn, any other type (a stroke's start or end)
        // is reached with the pen up; past the last point, running goes false and the arm returns
        // to (80, 15).
        if (currentIndex < currentData.size) {
            val wordPoint = currentData[currentIndex]
            val x = wordPoint.x * angleScale()
            val y = wordPoint.y * angleScale()
            if (wordPoint.type == 0) {
                NextControlInstruction.moveTo(x, y)
            } else {
                NextControlInstruction.drawPoint(x, y)
            }
            currentIndex++
        } else {
            // postValue, unlike the value setter, can be called off the main thread.
            running.postValue(false)
            moveToStart()
        }
    }

    fun startDrawing(data: List<WordPoint>) {
        // running must be true before the drawNextPoint call below, or it would return without
        // sending the first point.
        running.value = true
        currentData = data
        currentIndex = 0
        NextControlInstruction.stopMotors()
        NextControlInstruction.resetEncoders()
        drawNextPoint()
    }

    fun stopDrawing() {
        running.value = false
        disposable?.dispose()
        NextControlInstruction.resetTimer()
        NextControlInstruction.stopMotors()
    }

    override fun resendBoardDelayed() {
        super.resendBoardDelayed()
        // After the base resend, pending instructions are cleared and the servos are enabled
        // again.
        clearInstructions()
        ServoFlags.isEnabled = true
    }

}
