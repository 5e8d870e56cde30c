/*
 * Encodes outgoing messages of two kinds. Script commands (face bitmap, single pixel, servo
 * initial position) are spelled as motionblock text, one char code per Int, and buildFrame wraps
 * them in a frame of flag, prefix and 16-bit length. File records are Byte lists that start with
 * the createHeader prefix, then a record type (1 info, 2 data, 3 name), with numbers written
 * little-endian.
 */
package com.cyvizo.next.instruction

object MotionBlockEncoder {

    /**
     * Writes four bytes, least significant first, masking before each shift: 0x12345678 becomes 78
     * 56 34 12.
     */
    private fun appendInt32(dataToAdd: Int, dataList: ArrayList<Byte>) {
        var dataToAdd1: Int = dataToAdd

        for (index in 0..3) {
            dataList.add((dataToAdd1 and 0xFF).toByte())
            if (index != 3) {
                dataToAdd1 = dataToAdd1 shr 8
            }
        }
    }

    /**
     * Writes the low 16 bits, low byte then high byte: 300 becomes 44, 1, and values above 65535
     * lose their upper bits.
     */
    private fun appendSize16(data: ArrayList<Int>, size: Int) {
        data.add(size and 255)
        data.add(size shr 8 and 255)
    }

    private fun appendSize16Bytes(data: ArrayList<Byte>, size: Int) {
        data.add((size and 255).toByte())
        data.add((size shr 8 and 255).toByte())
    }

    /**
     * Layout is report flag (1 or 0), serialData, body length low byte first, then body; the
     * length counts only body elements.
     */
    private fun buildFrame(
        serialData: IntArray,
        dataBody: ArrayList<Int>,
        needReport: Boolean = false
    ): ArrayList<Int> {
        val data = ArrayList<Int>()
        data.add(if (needReport) 1 else 0)
        data.addAll(serialData.asIterable())
        appendSize16(data, dataBody.size)
        data.addAll(dataBody)
        return data
    }

    /**
     * Packs each group of four booleans in an inner array into one hex digit character, with the
     * first element as bit 3: true,false,true,true is 11, stored as 'b' (98). Row 0's length sets
     * the range for every row, so it should be a multiple of four and no row should be shorter.
     */
    private fun encodeBitmapRows(dataToConvert: Array<BooleanArray>): java.util.ArrayList<Int> {
        val width = dataToConvert.size
        val height = dataToConvert.get(0).size
        val bitmapData =
            ArrayList<Int>(width * height)
        for (outerIndex in 0 until width) {
            for (middleIndex in 0 until height step 4) {
                var scale = 0
                var scaleCount = 0
                while (scaleCount < 4) {
                    if (dataToConvert[outerIndex][(middleIndex) + scaleCount]) {
                        scale = scale or (1 shl 3 - scaleCount)
                    }
                    scaleCount++
                }

                // scale is 0 to 15, so this is always a single lowercase digit.
                val hexChars = Integer.toHexString(scale).toCharArray()
                bitmapData.add(hexChars[0].code)
            }
        }
        return bitmapData
    }

    /**
     * Prefix 1,0,0,0 for all three file records.
     */
    private fun createHeader(): ArrayList<Byte> {
        val fileData = ArrayList<Byte>()
        fileData.add(1)
        fileData.add(0)
        fileData.add(0)
        fileData.add(0)
        return fileData
    }

    fun encodeFileName(fileName: CharArray): ArrayList<Byte> {
        val fileData = createHeader()
        fileData.add(3) // 文件名数据类型
        appendSize16Bytes(fileData, fileName.size)
        for (char in fileName) {
            fileData.add(char.code.toByte())
        }
        return fileData
    }

    /**
     * Two rows of eight pixels give four digits, so the body motionblock.face('....') has 24
     * elements; it is sent under commandPrefix1 without the report flag.
     */
    fun encodeImage(dataToConvert: Array<BooleanArray>): ArrayList<Int> {
        val dataBody = encodeBitmapRows(dataToConvert)
        val data = ArrayList<Int>()
        val byteArray =
            charArrayOf(
                'm',
                'o',
                't',
                'i',
                'o',
                'n',
                'b',
                'l',
                'o',
                'c',
                'k',
                '.',
                'f',
                'a',
                'c',
                'e',
                '(',
                '\''
            ).iterator()

        while (byteArray.hasNext()) {
            data.add(byteArray.nextChar().code)
        }

        data.addAll(dataBody)
        val byteArray1 = charArrayOf('\'', ')').iterator()

        while (byteArray1.hasNext()) {
            val byteEl = byteArray1.nextChar().code
            data.add(byteEl)
        }

        return buildFrame(NextProtocolConstants.PROTOCOL_CODES.commandPrefix1, data)
    }

    /**
     * For (3, 5, true) the body is the 23 characters motionblock.pixel(3, 5).
     */
    fun encodePixel(x: Int, y: Int, isSelected: Boolean): kotlin.collections.ArrayList<Int> {
        val builder = StringBuilder()
        if (!isSelected) {
            builder.append("motionblock.pixel_off(")
        } else {
            builder.append("motionblock.pixel(")
        }

        builder.append(x)
        builder.append(", ")
        builder.append(y)
        builder.append(")")
        val instructionBytes =
            ArrayList<Int>()

        for (index in 0 until builder.length) {
            instructionBytes.add(builder.get(index).code)
        }

        return buildFrame(NextProtocolConstants.PROTOCOL_CODES.commandPrefix3, instructionBytes)
    }

    /**
     * Chunk record: 32-bit offset, 16-bit chunk length, then the raw bytes.
     */
    fun encodeFileData(offset: Int, fileData: ByteArray): ArrayList<Byte> {
        val fileDataList = createHeader()
        fileDataList.add(2) // 文件数据标记
        appendInt32(offset, fileDataList)
        appendSize16Bytes(fileDataList, fileData.size)
        fileDataList.addAll(fileData.toList())
        return fileDataList
    }

    /**
     * Size and CRC32 go out little-endian, and the name follows as in encodeFileName.
     */
    fun encodeFileInfo(
        fileType: Byte = 0,
        fileSize: Int,
        fileCRC32: Int,
        fileName: CharArray
    ): ArrayList<Byte> {
        val fileData = createHeader()
        fileData.add(1) // 文件信息数据类型
        fileData.add(fileType)
        appendInt32(fileSize, fileData)
        appendInt32(fileCRC32, fileData)
        appendSize16Bytes(fileData, fileName.size)
        for (char in fileName) {
            fileData.add(char.code.toByte())
        }
        return fileData
    }

    /**
     * Only this frame sets the report flag; NextMotherboardParser registers a sub-parser keyed on
     * the first two bytes of this same commandPrefix2.
     */
    fun encodeServoInit(): java.util.ArrayList<Int> {
        val byteArray =
            ArrayList<Int>()
        val charIterator: CharIterator = "motionblock.servo_set_initial()".iterator()

        while (charIterator.hasNext()) {
            val byteEl = charIterator.nextChar().code
            byteArray.add(byteEl)
        }

        return buildFrame(NextProtocolConstants.PROTOCOL_CODES.commandPrefix2, byteArray, true)
    }


}
