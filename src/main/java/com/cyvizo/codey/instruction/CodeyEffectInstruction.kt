/*
 * Builds and submits light, sound, display and motion effects. Some public methods send commands
 * straight through CodeyCommands; others compose a RobotAction with ActionBuilder, pairing each
 * Runnable with a time value, and hand it to the one ActionExecutor held in actionExecutor. The
 * three flash methods first call stopAll on that executor and clearLed before submitting their own
 * action. flashColor, playLightEffect and flashColorLoop pass the force flag; the motion effects
 * do not.
 */
package com.cyvizo.codey.instruction

import android.graphics.Color
import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionExecutor
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction

/**
 * Each instance creates its own ActionExecutor, so actions submitted through separate instances go
 * to separate executors.
 */
class CodeyEffectInstruction {

    private val actionExecutor = ActionExecutor()

    /**
     * Returns whatever execute reports; isForce defaults to false, so callers that omit it submit
     * without force.
     */
    private fun submitAction(action : RobotAction?, isForce:Boolean = false):Boolean{//提交动作
        return actionExecutor.execute(action, isForce)
    }

    /**
     * Submits without force and, when execute returns false, enqueues the same action on the
     * executor rather than dropping it.
     */
    private fun runAction(action: RobotAction){
        if(!submitAction(action)){
            actionExecutor.enqueue(action)
        }
    }

    /**
     * Appends fadeStep + 1 steps to actionBuilder, each paired with stepTime. Per-channel deltas
     * are kept as floats so fractional increments add up, and ColorFadeStep computes start + delta
     * * i when it runs. Example: black to red (255,0,0) with fadeStep 100 gives deltaR 2.55, and
     * step i = 50 sends red 127 after truncation.
     */
    private fun addColorFade(startColor:Int , endColor :Int , fadeStep : Int , actionBuilder : ActionBuilder , stepTime : Long) {
        val startR = Color.red(startColor)
        val startG = Color.green(startColor)
        val startB = Color.blue(startColor)
        val endR = Color.red(endColor)
        val endG = Color.green(endColor)
        val endB = Color.blue(endColor)
        val startR_:Float = startR.toFloat()
        val startG_ :Float = startG.toFloat()
        val startB_ :Float = startB.toFloat()
        val deltaStep :Float = fadeStep.toFloat()
        val deltaR_ :Float = (endR-startR)/deltaStep
        val deltaG_ :Float = (endG-startG)/deltaStep
        val deltaB_ :Float = (endB-startB)/deltaStep
        // Inclusive range: i = 0 reproduces startColor and i = fadeStep lands on endColor, apart
        // from float truncation.
        for (i in 0..fadeStep ) {
            actionBuilder.addAction(ColorFadeStep(startR_,deltaR_,i,startG_,deltaG_,startB_,deltaB_), stepTime)
        }
    }


    /**
     * Every flash method calls this before submitting its own action.
     */
    private fun stopAll() {
        clearActions()
        CodeyCommands.clearLed()
    }


    /**
     * Pairs the color with time 0 and ClearLed with 2000, then submits with force and ignores the
     * result.
     */
    private fun flashColor(color : Int){
        val actionBuilder = ActionBuilder()
        actionBuilder.addAction(SetLedColor(color),0).addAction(ClearLed,2000)//变色
        val action = actionBuilder.build()
        submitAction(action,true)
    }

    /**
     * The Boolean from execute is discarded, and unlike runAction a refused sprint is not
     * enqueued.
     */
    private fun sprintFor(speed : Float , duration: Long) {
        val action = CodeyMoveActionFactory.sprint(speed, duration)//疾驰
        submitAction(action)
    }

    /**
     * Loops a pulse named light: 101 steps from black up to color, then 101 back down, 202
     * Runnables with time 10 each; flashColorLoop uses the same name.
     */
    fun playLightEffect(color:Int) {
        val actionBuilder = ActionBuilder()
        actionBuilder.setActionType(ActionType.LOOP)
        actionBuilder.setName("light")
        val black = Color.rgb(0,0,0)
        addColorFade(black,color,100,actionBuilder,10)//前往颜色
        addColorFade(color,black,100,actionBuilder,10)//回退颜色
        val action = actionBuilder.build()
        submitAction(action,true)
    }


    fun clearActions() {
        actionExecutor.stopAll()
    }

    /**
     * Sound, face pattern, then servo moves; ResetServosAlt, set as the stop action, also sends
     * moveMotors(0, 0).
     */
    fun playDanceMotion() {
        val actionBuilder = ActionBuilder().addAction(PlayLaughSound, 0L)
            .addAction(DisplayPatternB, 0L)
            .addAction(TurnServosForward, 0L)
            .addAction(TurnServosBackward, 200L)
            .addAction(TurnServosForwardAlt, 300L)
            .addAction(ResetServos, 100L)
        actionBuilder.setStopAction(ResetServosAlt)
        val action: RobotAction = actionBuilder.build()
        submitAction(action)
    }

    fun playNodMotion() {
        val actionBuilder = ActionBuilder().addAction(PlaySadSound, 0L)
            .addAction(DisplaySadFace, 0L)
            .addAction(TurnServosOpposite, 0L)
            .addAction(TurnServosBack70, 100L)
            .addAction(TurnServosSplit, 300L)
            .addAction(TurnServosBack70Alt, 300L)
            .addAction(TurnServosOpposite2, 300L)
            .addAction(ResetServosB, 100L)
        actionBuilder.setStopAction(ResetServosC)
        val action: RobotAction = actionBuilder.build()
        submitAction(action)
    }

    /**
     * Sound and display data go out at once through CodeyCommands; only the shake motion passes
     * through the executor.
     */
    fun playWrongFeedback() {
        val sCmd = CodeyCommands
        sCmd.sendFileName("wrong.wav")
        sCmd.sendData("0000363e1c3e360000363e1c3e360000")
        submitAction(CodeyMoveActionFactory.shake())
    }

    fun playWakeMotion() {
        val actionBuilder = ActionBuilder().addAction(PlayWakeSound, 0L)
            .addAction(DisplayWakeFace, 0L)
            .addAction(TurnServosMinus80, 0L)
            .addAction(ResetServosD, 400L)
        actionBuilder.setStopAction(ResetServosE)
        val action: RobotAction = actionBuilder.build()
        submitAction(action)
    }

    fun playBeep() {
        CodeyCommands.sendFileName("beeps.wav")
    }

    fun playExplosion() {
        CodeyCommands.sendFileName("explosion.wav")
    }

    /**
     * Stops current actions and clears the LED before flashing; flashRed and flashYellow differ
     * only in color.
     */
    fun flashGreen() {
        stopAll()
        flashColor(Color.GREEN)
    }

    fun flashRed() {
        stopAll()
        flashColor(Color.RED)
    }

    fun playWarning() {
        CodeyCommands.sendFileName("warning.wav")
    }

    fun flashYellow() {
        stopAll()
        flashColor(Color.YELLOW)
    }

    fun playJump() {
        val sCmd = CodeyCommands
        sCmd.sendFileName("jump.wav")
        sCmd.sendData("1c224a524c201c00001c204c524a221c")
        submitAction(CodeyMoveActionFactory.spin())
    }

    /**
     * Sends sound and display data directly, then a sprint at angle 90, percent 1.0, paired with
     * 3000.
     */
    fun playStart() {
        val sCmd = CodeyCommands
        sCmd.sendFileName("start.wav")
        sCmd.sendData("00003c1e0e0400000000040e1e3c0000")
        sprintFor(1.0f, 3000L)
    }

    /**
     * Loops on and off, each half paired with 500, under the name light with force; it switches
     * the color rather than fading it like playLightEffect.
     */
    fun flashColorLoop(color: Int) {
        val action: RobotAction = ActionBuilder()
            .setActionType(ActionType.LOOP)
            .setName("light")
            .addAction(SetLedColorOnce(color), 500L)
            .addAction(ClearLedOnce,500L)
            .build()
        submitAction(action, true)
    }
}
