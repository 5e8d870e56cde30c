package com.cyvizo.codey.instruction.online

import com.cyvizo.airblock.instruction.InstructionFactory
import com.cyvizo.airblock.instruction.OnlineInstructionBuilder
import com.cyvizo.codey.instruction.CodeyProtocolMessage
import com.cyvizo.codey.instruction.CodeyQueryMessage
import kotlin.math.abs

class CodeyOnlineInstruction {

    companion object {

        @JvmStatic
        fun setUpdateHost(host: String): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x05)
                addByte(0x01)
                // The length byte is the string's character count plus one for the 0x00 terminator
                // written after it, so "abc" gives 4. Only the low 8 bits are kept, so lengths
                // over 254 wrap.
                addByte(host.length.toByte().inc())
                addBytes(host.toByteArray())
                addByte(0x00)
            }
        }

        @JvmStatic
        fun setUpdateUrl(url: String): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x05)
                addByte(0x02)
                // Same layout as setUpdateHost. Only the sub-type byte 0x02 differs.
                addByte(url.length.toByte().inc())
                addBytes(url.toByteArray())
                addByte(0x00)
            }
        }

        @JvmStatic
        fun startUpdate(): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x09)
                addByte(0x01)
            }
        }

        @JvmStatic
        fun wifiName(name: String): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x01)
                addByte(0x01)
                addByte(0x01)
                addByte(0x01)
                // Character count plus one for the trailing 0x00, as in setUpdateHost. The two
                // 0x01 bytes before it are identical in both Wi-Fi messages.
                addByte(name.length.toByte().inc())
                addBytes(name.toByteArray())
                addByte(0x00)
            }
        }

        @JvmStatic
        fun wifiPassword(password: String): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x01)
                addByte(0x02)
                addByte(0x01)
                addByte(0x01)
                addByte(password.length.toByte().inc())
                addBytes(password.toByteArray())
                addByte(0x00)
            }
        }

        @JvmStatic
        fun checkWifi(): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x06)
                addByte(0x01)
            }
        }

        /**
         * 查询更新状态
         */
        @JvmStatic
        fun queryUpdateStatus(): CodeyQueryMessage {
            return CodeyQueryMessage(CodeyQueryMessage.UPDATE_STATUS)
        }

        /**
         * 查询更新进度值
         */
        @JvmStatic
        fun queryUpdateProgress(): CodeyQueryMessage {
            return CodeyQueryMessage(CodeyQueryMessage.UPDATE_PROGRESS)
        }

        @JvmStatic
        fun distributeDeviceId(): OnlineInstructionBuilder {
            return InstructionFactory.create {
                // Built without the Codey or Rocky header that the other builders prepend.
                writeByte(0xFF.toByte())
                writeByte(0x10)
                writeByte(0x00)
            }
        }

        @JvmStatic
        fun faceBoard(byteArray: ByteArray): OnlineInstructionBuilder {
            return buildCodeyInstruction {
                writeCommand(0x42)
                writeTypedBytes(byteArray)
            }
        }

        @JvmStatic
        fun clearFaceBoard(): OnlineInstructionBuilder {
            return buildCodeyInstruction {
                writeCommand(0x44)
            }
        }

        @JvmStatic
        fun light(R: Int, G: Int, B: Int): OnlineInstructionBuilder {
            return buildCodeyInstruction {
                writeCommand(0x41)
                // toByte keeps the low 8 bits, so 255 goes out as 0xFF and 256 as 0.
                writeByte(R.toByte())
                writeByte(G.toByte())
                writeByte(B.toByte())
            }
        }

        @JvmStatic
        fun audio(length: Short, fileName: ByteArray): OnlineInstructionBuilder {
            return buildCodeyInstruction {
                writeCommand(0x47)
                // Only the low byte of length is sent, so 300 arrives as 44.
                writeByte(length.toByte())
                writeBytes(fileName)
            }
        }

        @JvmStatic
        fun moveJoystick(speed1: Int, speed2: Int): OnlineInstructionBuilder {
            return buildRockyInstruction {
                writeCommand(0x11)
                // The direction byte is 0 only for a strictly positive speed, and zero or negative
                // speeds send 1. The magnitude follows, so -30 is sent as 1, 30.
                writeByte((if (speed1 > 0) 0 else 1).toByte())
                writeByte(abs(speed1).toByte())
                writeByte((if (speed2 > 0) 0 else 1).toByte())
                writeByte(abs(speed2).toByte())
            }
        }
    }
}
