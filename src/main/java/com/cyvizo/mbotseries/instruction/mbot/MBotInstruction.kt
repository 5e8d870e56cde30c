/*
 * Builds the Rj25Instruction frames that MBotCommander sends, each through
 * InstructionFactory.createRj25 with a builder block that writes fields in order. Every frame
 * starts with the caller's index via setValueAndAdd. Next comes a byte that is 0x01 for the three
 * sensor queries and 0x02 for every other frame, then a command byte and the command's arguments.
 * Field order and width make up the wire layout, so reordering lines or swapping addShort for
 * addByte changes what the robot receives.
 */
package com.cyvizo.mbotseries.instruction.mbot

import com.cyvizo.common.instruction.InstructionFactory
import com.cyvizo.common.instruction.Rj25Instruction

class MBotInstruction {
    companion object {
        /**
         * 蜂鸣器
         */
        fun buzzerInstruction(
            index: Byte,
            buzzerTone: Short,
            duration: Short
        ): Rj25Instruction {
            return InstructionFactory.createRj25 {
                // The index comes first: queries pass a pooled index so their replies can be
                // matched, while commands pass 0x00.
                setValueAndAdd(index)
                addByte(0x02)
                addByte(0x22)
                // Tone and duration each take two bytes through addShort.
                addShort(buzzerTone)
                addShort(duration)
            }
        }

        fun joystickInstruction(
            index: Byte,
            speed1: Short,
            speed2: Short
        ): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x02)
                addByte(0x05)
                // speed1 arrives here already negated by MBotCommander.setMotorSpeeds.
                addShort(speed1)
                addShort(speed2)
            }
        }

        /**
         * On board led
         */
        fun ledOnBoardInstruction(
            index: Byte,
            ledIndex: Byte,
            r: Byte,
            g: Byte,
            b: Byte
        ): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x02)
                addByte(0x08)
                addByte(0x07)
                addByte(0x02)
                //以此 LED 的顺序为 0-标识灯组，1-红，2-绿，3-蓝
                addByte(ledIndex)
                addByte(r)
                addByte(g)
                addByte(b)
            }
        }

        fun queryLightInstruction(index: Byte, port: Byte): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x01)
                addByte(0x03)
                // The port byte ends the frame; the reply is decoded by the response parsers,
                // which read a float from offset 4.
                addByte(port)
            }
        }

        fun queryLineFollowerInstruction(index: Byte, port: Byte): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x01)
                addByte(0x11)
                addByte(port)
            }
        }

        fun queryUltrasonicInstruction(index: Byte, port: Byte): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x01)
                addByte(0x01)
                addByte(port)
            }
        }

        fun showFaceInstruction(
            index: Byte,
            port: Byte,
            data: ByteArray
        ): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(0x02)
                addByte(0x29)
                addByte(port)
                addByte(0x02)
                addByte(0x00)
                addByte(0x00)
                // The face bytes are appended unchanged, so the frame length grows with the length
                // of the parsed string.
                addBytes(data)
            }
        }
    }
}
