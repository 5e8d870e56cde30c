/*
 * Builds the byte messages sent to a Codey device. It covers update host and URL, update start,
 * Wi-Fi name and password, Wi-Fi check and online/offline mode, plus query messages for update
 * status and progress. Face board, light, audio and joystick commands go through
 * buildCodeyInstruction or buildRockyInstruction, which put a fixed three-byte header ahead of
 * each command's own bytes. Every method returns a new message and keeps no shared state.
 */
package com.cyvizo.codey.instruction.online

import com.cyvizo.airblock.instruction.CodeyInstruction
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
                // The length byte is the host's character count plus one, counting the trailing
                // 0x00; for example "abc" gives 4. toByte keeps only the low eight bits of the
                // count.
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
                // Same layout as setUpdateHost, with selector 0x02 in place of 0x01 and the URL's
                // character count plus one.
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
                // Encoded byte count plus one for the trailing 0x00. The two
                // 0x01 bytes before it are identical in both Wi-Fi messages.
                addByte(name.toByteArray().size.toByte().inc())
                addBytes(name.toByteArray())
                addByte(0x00)
            }
        }

        @JvmStatic
        fun wifiPassword(password: String): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0F)
                addByteValue(0x01)
                // This selector byte is the only difference from wifiName: 0x02 marks the
                // password, 0x01 the name.
                addByte(0x02)
                addByte(0x01)
                addByte(0x01)
                addByte(password.toByteArray().size.toByte().inc())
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
         * Mode requests (0D 00 mode): 01 runs Codey online, driven by the app; 00 offline, running
         * its own program. Codey answers 0D 00 with the mode it is in.
         */
        @JvmStatic
        fun online(): CodeyProtocolMessage = mode(0x01)

        @JvmStatic
        fun offline(): CodeyProtocolMessage = mode(0x00)

        /**
         * The mode byte goes in the third field: online passes 0x01 and offline passes 0x00.
         */
        private fun mode(mode: Byte): CodeyProtocolMessage {
            return buildOnlineInstruction {
                appendByte(0x0D)
                addByteValue(0x00)
                addByte(mode)
            }
        }

        /**
         * 查询更新状态
         */
        @JvmStatic
        fun queryUpdateStatus(): CodeyQueryMessage {
            // Query messages are built from a type constant, not from the byte builders, so no
            // 0x0F header is written here.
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
        fun distributeDeviceId(): CodeyInstruction {
            // Calls the airblock builder directly rather than the local buildCodeyInstruction, so
            // these three bytes are sent without the 01 67 01 prefix.
            return com.cyvizo.airblock.instruction.buildCodeyInstruction {
                addByte(0xFF.toByte())
                addByte(0x10)
                addByte(0x00)
            }
        }

        @JvmStatic
        fun faceBoard(byteArray: ByteArray): CodeyInstruction {
            return buildCodeyInstruction {
                addByte(0x42)
                addTypedBytes(byteArray)
            }
        }

        @JvmStatic
        fun clearFaceBoard(): CodeyInstruction {
            return buildCodeyInstruction {
                addByte(0x44)
            }
        }

        @JvmStatic
        fun light(R: Int, G: Int, B: Int): CodeyInstruction {
            return buildCodeyInstruction {
                addByte(0x41)
                // Each channel keeps only its low eight bits: 255 becomes 0xFF and 256 becomes
                // 0x00.
                addByte(R.toByte())
                addByte(G.toByte())
                addByte(B.toByte())
            }
        }

        @JvmStatic
        fun audio(length: Short, fileName: ByteArray): CodeyInstruction {
            return buildCodeyInstruction {
                addByte(0x47)
                // Only the low byte of length is written, and it is not taken from fileName.size,
                // so the caller supplies a value that matches the name bytes.
                addByte(length.toByte())
                addBytes(fileName)
            }
        }

        @JvmStatic
        fun moveJoystick(speed1: Int, speed2: Int): CodeyInstruction {
            return buildRockyInstruction {
                addByte(0x11)
                // Each wheel gets a direction byte and then a magnitude byte. A positive speed
                // gives direction 0, while zero or a negative speed gives 1. For example, speed1 =
                // -30 gives 01 1E and speed2 = 40 gives 00 28.
                addByte((if (speed1 > 0) 0 else 1).toByte())
                addByte(abs(speed1).toByte())
                addByte((if (speed2 > 0) 0 else 1).toByte())
                addByte(abs(speed2).toByte())
            }
        }
    }
}
