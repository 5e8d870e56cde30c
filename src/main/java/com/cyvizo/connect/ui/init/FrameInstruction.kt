/*
 * Base for instructions framed by a fixed two-byte header and a two-byte footer, which are passed
 * to BaseInstruction2.
 */
package com.cyvizo.connect.ui.init

import com.cyvizo.common.instruction.BaseInstruction2

abstract class FrameInstruction : BaseInstruction2(FRAME_HEADER, FRAME_FOOTER) {
    companion object {
        private val FRAME_HEADER = byteArrayOf(255.toByte(), 85.toByte())
        private val FRAME_FOOTER = byteArrayOf(13.toByte(), 10.toByte())
    }
}
