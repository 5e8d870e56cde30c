/*
 * Holds the byte codes and speed limits used by the AirBlock presets, and builds the move and land
 * RobotActions from them. The getters in Actions read the outer private fields on every access, so
 * reassigning one of the vars changes what presets built afterwards send. Each preset starts from
 * its own builder typed CONFLICT_MOTOR. It chains Runnables that call AirBlock, each paired with a
 * Long value, and build() turns the chain into a RobotAction.
 */
package com.cyvizo.airblock.instruction

import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction

object AirBlockConstants {

    private var mainAction: Byte = 0x1A

    private val zeroValue: Byte = 0x00

    private var firstCode: Byte = 0x01

    private var secondCode: Byte = 0x02

    private var thirdCode: Byte = 0x03

    private var fourthCode: Byte = 0x04

    private var fifthCode: Byte = 0x05

    private var sixthCode: Byte = 0x06

    private var ninthCode: Byte = 0x09

    private var eleventhCode: Byte = 0x0B

    private var twelfthCode: Byte = 0x0C

    private var thirteenthCode: Byte = 0x0D

    private var thirtiethCode: Byte = 0x1E

    private var tenthCode : Byte = 0x0A



    /**
     * maxSpeed and slowSpeed go to setSpeedRange in that order, as (2000, 1400), at the start of
     * landAction.
     */
    private var maxSpeed: Short = 2000

    private var slowSpeed: Short = 1400

    /**
     * Reusable action presets built from the constants above.
     */
    object Actions {
        /**
         * A new builder is made for every preset call, so two actions never share steps.
         */
        private fun createActionBuilder(): ActionBuilder =
            ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)

        /**
         * These are getters rather than copied values, so each read returns the current value of
         * the outer field.
         */
        val mainAction: Byte get() = AirBlockConstants.mainAction
        val zeroValue: Byte get() = AirBlockConstants.zeroValue
        val firstCode: Byte get() = AirBlockConstants.firstCode
        val secondCode: Byte get() = AirBlockConstants.secondCode
        val thirdCode: Byte get() = AirBlockConstants.thirdCode
        val fourthCode: Byte get() = AirBlockConstants.fourthCode
        val fifthCode: Byte get() = AirBlockConstants.fifthCode
        val sixthCode: Byte get() = AirBlockConstants.sixthCode
        val ninthCode: Byte get() = AirBlockConstants.ninthCode
        val tenthCode: Byte get() = AirBlockConstants.tenthCode
        val eleventhCode: Byte get() = AirBlockConstants.eleventhCode
        val twelfthCode: Byte get() = AirBlockConstants.twelfthCode
        val thirteenthCode: Byte get() = AirBlockConstants.thirteenthCode
        val thirtiethCode: Byte get() = AirBlockConstants.thirtiethCode

        val maxSpeed: Short get() = AirBlockConstants.maxSpeed
        val slowSpeed: Short get() = AirBlockConstants.slowSpeed

        /**
         * Sends four control words. The first uses secondCode and the rest use zeroValue. The
         * first float runs -10, 80, -120, 120 and the second rises 0.4, 0.7, 0.8, 1.0, with 0L
         * before the first step and 100L before each later one.
         */
        fun moveAction(): RobotAction =
            createActionBuilder()
                .addAction(Runnable { AirBlock.sendControlWords(secondCode, -10.0f, 0.4f, 0.0f, 0.0f, 0.0f, 0.0f) }, 0L)
                .addAction(Runnable { AirBlock.sendControlWords(zeroValue, 80.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f) }, 100L)
                .addAction(Runnable { AirBlock.sendControlWords(zeroValue, -120.0f, 0.8f, 0.0f, 0.0f, 0.0f, 0.0f) }, 100L)
                .addAction(Runnable { AirBlock.sendControlWords(zeroValue, 120.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f) }, 100L)
                .build()

        /**
         * Sets the speed range (2000, 1400), height 1.5f, power 150 and then 0, and finally calls
         * stop(). AirBlock.stop() is also registered as the stop action.
         */
        fun landAction(): RobotAction =
            createActionBuilder()
                .addAction(Runnable { AirBlock.setSpeedRange(maxSpeed, slowSpeed) }, 0L)
                .addAction(Runnable { AirBlock.setHeight(1.5f) }, 10L)
                .addAction(Runnable { AirBlock.setPower(150, 0.0f) }, 1200L)
                .addAction(Runnable { AirBlock.setPower(0, 0.0f) }, 1000L)
                .addAction(Runnable { AirBlock.stop() }, 1200L)
                .setStopAction(Runnable { AirBlock.stop() })
                .build()
    }
}
