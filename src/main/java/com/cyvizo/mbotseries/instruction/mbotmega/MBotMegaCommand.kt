package com.cyvizo.mbotseries.instruction.mbotmega

import com.cyvizo.common.frame.ff55.FfBlockFrame
import com.cyvizo.common.protocol.convert.ByteConverter

/**
 * Command packet builders for MBot Mega.
 */
class MBotMegaCommand {
    companion object {

        /**
         * Builds a joystick control packet.
         *
         * Wire format: `[0][2][100][0][vx x2][vy x2][vw x2]`
         */
        fun joystick(vx: Int, vy: Int, vw: Int): ByteArray {
            return FfBlockFrame.build {
                addByte(0x00)
                addByte(0x02)
                // 0x64 is the 100 field in the wire format above.
                addByte(0x64)
                addByte(0x00)
                // 3 values of 2 bytes each: vx vy vw
                addBytes(ByteConverter.intToBytesLE(vx, 2))
                addBytes(ByteConverter.intToBytesLE(vy, 2))
                addBytes(ByteConverter.intToBytesLE(vw, 2))
            }.toBytes()
        }

        /**
         * Builds an RGB LED control packet.
         *
         * Wire format: `[0][2][8][slot][0][0][r][g][b]`
         */
        fun led(slot: Byte, r: Byte, g: Byte, b: Byte): ByteArray {
            return FfBlockFrame.build {
                addByte(0x00)
                addByte(0x02)
                addByte(0x08)
                // Slot comes before two zero bytes, so r, g, b sit at payload offsets 6 to 8.
                addByte(slot)
                addByte(0x00)
                addByte(0x00)
                addByte(r)
                addByte(g)
                addByte(b)
            }.toBytes()
        }

        /**
         * Builds a mode switch packet.
         *
         * Wire format: `[0][2][60][18][mode]`
         */
        fun mode(mode: Byte): ByteArray {
            return FfBlockFrame.build {
                addByte(0x00)
                addByte(0x02)
                // 0x3C and 0x12 are the 60 and 18 fields in the wire format above.
                addByte(0x3C)
                addByte(0x12)
                addByte(mode)
            }.toBytes()
        }
    }
}
