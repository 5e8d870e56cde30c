/*
 * Builds on-board LED RobotActions as ordered lists of Runnable steps added to a fresh
 * ActionBuilder, each with a number. Every step ends in one
 * MBotCommander.instance.setOnBoardLed(index, red, green, blue) call made when the step runs. The
 * caller's colour is split into channels while building, except in showPicture, where PictureLed
 * splits it at run time. alarm alternates LED indexes 1 and 2, showPicture writes one index, and
 * random shows seven shuffled colours in turn on index 0 and then writes zeros to it.
 */
package com.cyvizo.mbotseries.instruction.effects

import android.graphics.Color
import com.cyvizo.common.action.ActionBuilder
import com.cyvizo.common.action.ActionType
import com.cyvizo.common.action.RobotAction
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander
import java.util.Random

class LedEffects {

    companion object {

        /**
         * A new builder per call keeps the steps of two built actions apart, and each is tagged
         * CONFLICT_LED_ON_BOARD.
         */
        private fun newLedBuilder(): ActionBuilder = ActionBuilder().setActionType(ActionType.CONFLICT_LED_ON_BOARD)

        /**
         * 警报
         */
        fun alarm(color: Int): RobotAction {
            // Color.red, green and blue each take one 0–255 channel of the ARGB int and drop
            // alpha; for example 0xFFFF8000 gives 255, 128 and 0.
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // After the first step sets index 1, the steps run in pairs: index 2 then index 1, the
            // first of each pair added with 0 and the second with 500, switching between the
            // colour and zeros. The last pair sets index 2 and then zeros index 0. The digit and
            // ordinal suffixes in the step names don't change what a step does; only the 1 or 2 in
            // the name picks the index.
            return newLedBuilder()
                    .setName("alarm")
                    .addAction(LedMode1Color3(red, green, blue), 0L)
                    .addAction(ClearLedMode2Fourth, 0L)
                    .addAction(ClearLedMode1Fourth, 500L)
                    .addAction(LedMode2Color4(red, green, blue), 0L)
                    .addAction(LedMode1Color4(red, green, blue), 500L)
                    .addAction(ClearLedMode2Fifth, 0L)
                    .addAction(ClearLedMode1Fifth, 500L)
                    .addAction(LedMode2Color5(red, green, blue), 0L)
                    .addAction(LedMode1Color5(red, green, blue), 500L)
                    .addAction(ClearLedMode2First, 0L)
                    .addAction(ClearLedMode1First, 500L)
                    .addAction(LedMode2Color1(red, green, blue), 0L)
                    .addAction(LedMode1Color1(red, green, blue), 500L)
                    .addAction(ClearLedMode2Second, 0L)
                    .addAction(ClearLedMode1Second, 500L)
                    .addAction(LedMode2Color2(red, green, blue), 0L)
                    .addAction(LedMode1Color2(red, green, blue), 500L)
                    .addAction(ClearLedMode2Third, 0L)
                    .addAction(ClearLedMode1Third, 500L)
                    .addAction(LedMode2Color3(red, green, blue), 0L)
                    .addAction(ClearLedMode0First, 500L)
                    .build()
        }

        /**
         * The index goes straight to setOnBoardLed as the LED index; PictureLed takes colour first
         * and index second, the reverse of this method's parameters.
         */
        fun showPicture(index: Int, color: Int) = newLedBuilder()
                .addAction(PictureLed(color, index), 0)
                .setName("colorPicture")
                .build()

        /**
         * 随机
         */
        fun random(): RobotAction {
            // Seven colours with no channel above 128, one for each of the seven PaletteStep steps
            // below.
            val colors = IntArray(7).apply {
                this[0] = Color.rgb(128, 0, 0)
                this[1] = Color.rgb(128, 64, 0)
                this[2] = Color.rgb(128, 128, 0)
                this[3] = Color.rgb(0, 128, 0)
                this[4] = Color.rgb(0, 128, 128)
                this[5] = Color.rgb(0, 0, 128)
                this[6] = Color.rgb(64, 0, 128)
            }

            // Fisher-Yates shuffle algorithm
            val random = Random()

            // Runs i from 6 down to 1 and swaps colors[i] with a random slot in 0..i, so every
            // ordering of the seven colours is equally likely.
            for (i in colors.size - 1 downTo 1) {
                // nextInt excludes its bound, so i + 1 lets the pick be i itself and an entry may
                // stay where it is; with i = 6 the pick is in 0..6.
                val index = random.nextInt(i + 1)
                val temp = colors[index]
                colors[index] = colors[i]
                colors[i] = temp
            }

            // All seven PaletteStep instances hold the same array, which is only read when each
            // step runs; PaletteStep1 goes in with 0, the rest and the final clear with 200 each.
            return newLedBuilder()
                    .setName("random")
                    .addAction(PaletteStep1(colors), 0L)
                    .addAction(PaletteStep2(colors), 200L)
                    .addAction(PaletteStep3(colors), 200L)
                    .addAction(PaletteStep4(colors), 200L)
                    .addAction(PaletteStep5(colors), 200L)
                    .addAction(PaletteStep6(colors), 200L)
                    .addAction(PaletteStep7(colors), 200L)
                    .addAction(ClearLedMode0Second, 200L)
                    .build()
        }
    }

    /**
     * Splits the colour only when run, so the same packed int is kept until then.
     */
    private class PictureLed(
            private val color: Int,
            private val index: Int) : Runnable {
        /**
         * Color.red, green and blue drop the alpha byte, so a transparent colour still lights the
         * LED with its RGB part.
         */
        override fun run() {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            MBotCommander
                    .instance
                    .setOnBoardLed(index, red, green, blue)
        }
    }

    /**
     * Each Clear… object is a stateless singleton that writes 0, 0, 0 to one index, so one
     * instance can appear in any number of built actions.
     */
    private object ClearLedMode2First : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, 0, 0, 0)
        }
    }

    private object ClearLedMode1First : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, 0, 0, 0)
        }
    }

    /**
     * Writes zeros to index 0 and is the last step of alarm.
     */
    private object ClearLedMode0First : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, 0, 0, 0)
        }
    }

    /**
     * Same call as ClearLedMode2First; the name suffix has no effect.
     */
    private object ClearLedMode2Second : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, 0, 0, 0)
        }
    }

    private object ClearLedMode1Second : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, 0, 0, 0)
        }
    }

    /**
     * Writes zeros to index 0 and is the last step of random.
     */
    private object ClearLedMode0Second : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, 0, 0, 0)
        }
    }

    private object ClearLedMode2Third : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, 0, 0, 0)
        }
    }

    private object ClearLedMode1Third : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, 0, 0, 0)
        }
    }

    /**
     * Clear2Fourth and Clear1Fourth below are the first zeroing pair in alarm, despite the
     * "Fourth" suffix.
     */
    private object ClearLedMode2Fourth : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, 0, 0, 0)
        }
    }

    private object ClearLedMode1Fourth : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, 0, 0, 0)
        }
    }

    private object ClearLedMode2Fifth : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, 0, 0, 0)
        }
    }

    private object ClearLedMode1Fifth : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, 0, 0, 0)
        }
    }

    /**
     * Each LedMode…Color… class keeps the channels fixed at build time; the number after Mode is
     * the LED index passed, and the number after Color has no effect on the call.
     */
    private class LedMode1Color1(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, red, green, blue)
        }
    }

    /**
     * Used in alarm as the first half of the fifth on pair, with index 2.
     */
    private class LedMode2Color1(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, red, green, blue)
        }
    }

    private class LedMode1Color2(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, red, green, blue)
        }
    }

    private class LedMode2Color2(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, red, green, blue)
        }
    }

    /**
     * The very first alarm step, lighting index 1 before any index 2 step.
     */
    private class LedMode1Color3(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, red, green, blue)
        }
    }

    /**
     * Last lit step of alarm; no index 1 step follows it, only ClearLedMode0First.
     */
    private class LedMode2Color3(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, red, green, blue)
        }
    }

    private class LedMode1Color4(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, red, green, blue)
        }
    }

    private class LedMode2Color4(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, red, green, blue)
        }
    }

    private class LedMode1Color5(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(1, red, green, blue)
        }
    }

    private class LedMode2Color5(
            private val red: Int,
            private val green: Int,
            private val blue: Int) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(2, red, green, blue)
        }
    }

    /**
     * PaletteStepN sets index 0 to colors[N − 1]; it throws ArrayIndexOutOfBoundsException if the
     * array has fewer than N entries, which random's seven-entry array never does.
     */
    private class PaletteStep1(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0]))
        }
    }

    private class PaletteStep2(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[1]), Color.green(colors[1]), Color.blue(colors[1]))
        }
    }

    /**
     * Reads colors[2] at run time, after the shuffle in random has already finished.
     */
    private class PaletteStep3(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[2]), Color.green(colors[2]), Color.blue(colors[2]))
        }
    }

    private class PaletteStep4(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[3]), Color.green(colors[3]), Color.blue(colors[3]))
        }
    }

    private class PaletteStep5(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[4]), Color.green(colors[4]), Color.blue(colors[4]))
        }
    }

    private class PaletteStep6(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[5]), Color.green(colors[5]), Color.blue(colors[5]))
        }
    }

    /**
     * Shows the seventh and last shuffled colour; the step after it in random zeros index 0.
     */
    private class PaletteStep7(private val colors: IntArray) : Runnable {
        override fun run() {
            MBotCommander.instance.setOnBoardLed(0, Color.red(colors[6]), Color.green(colors[6]), Color.blue(colors[6]))
        }
    }
}
