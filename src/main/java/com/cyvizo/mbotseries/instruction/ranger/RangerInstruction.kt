/*
 * Builds each Ranger command as an Rj25Instruction through InstructionFactory.createRj25, whose
 * block appends fields in the order of the calls. Every builder writes the caller's index first,
 * then a fixed run of constant bytes, then the variable fields. The order of the add calls is the
 * packet layout, so reordering any of them changes the bytes that dispatch sends.
 */
package com.cyvizo.mbotseries.instruction.ranger

import com.cyvizo.common.instruction.InstructionFactory
import com.cyvizo.common.instruction.Rj25Instruction

class RangerInstruction {
    companion object {
        /**
         * 控制蜂鸣器
         */
        fun buzzerInstruction(index: Byte, buzzerTone: Short, duration: Short): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(2)
                addByte(34)
                addByte(45)
                // The tone comes before the duration, and RangerController passes its tempo in the
                // duration slot.
                addShort(buzzerTone)
                addShort(duration)
            }
        }

        fun joystick2Instruction(index: Byte, turningAngle: Short, speed: Short): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(2)
                addByte(52)
                addByte(0)
                // The angle comes before the speed, matching the argument order of
                // RangerController.steer.
                addShort(turningAngle)
                addShort(speed)
            }
        }

        /**
         * 驱动前进后退
         */
        fun joystickInstruction(index: Byte, speed1: Short, speed2: Short): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(2)
                addByte(5)
                // When called from setMotorSpeeds, speed1 already holds the negated second motor
                // value.
                addShort(speed1)
                addShort(speed2)
            }
        }

        /**
         * 控制板载LED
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
                addByte(2)
                addByte(8)
                // Two constant bytes sit between the command bytes and the LED index; only the
                // index and the three colour bytes vary.
                addByte(0x00)
                addByte(0x01)
                addByte(ledIndex)
                addByte(r)
                addByte(g)
                addByte(b)
            }
        }

        /**
         * 设置当前模式
         */
        fun modeInstruction(index: Byte, mode: Byte): Rj25Instruction {
            return InstructionFactory.createRj25 {
                setValueAndAdd(index)
                addByte(2)
                addByte(60)
                addByte(17)
                // The mode byte is the last field. RangerController records it only after this
                // packet has been dispatched.
                addByte(mode)
            }
        }

    }
}
