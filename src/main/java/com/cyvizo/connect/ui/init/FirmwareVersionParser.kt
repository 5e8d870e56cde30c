/*
 * Turns a reply frame into a firmware version string, and that string into a board name.
 * parseVersion checks the frame type. decodeVersion reads a length-prefixed run of characters and
 * keeps it only if it is valid. toDeviceType maps the first hex part to a BoardNames name.
 * Rejected input gives an empty string.
 */
package com.cyvizo.connect.ui.init

import android.text.TextUtils
import cc.makeblock.makeblock.engine.utils.BoardNames
import java.util.Scanner

class FirmwareVersionParser {
    /**
     * Only the first two dot-separated tokens are checked, and extra tokens are ignored. A missing
     * or non-hex token throws, which gives false.
     */
    private fun isValidVersion(firmwareVersion: String): Boolean {
        return try {
            val scanner = Scanner(firmwareVersion).useDelimiter("\\.")
            scanner.nextInt(16)
            scanner.nextInt(16)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun decodeVersion(bytes: ByteArray): String {
        // Byte 4 is the text length and the text starts at byte 5. A negative length skips the
        // loop, and the empty result then fails validation.
        val length = bytes[4].toInt()
        val stringBuilder = StringBuilder()
        var i = 0
        while (i < length) {
            // Running past the array end, or a byte that cannot be formatted, returns an empty
            // string at once.
            try {
                stringBuilder.append(String.format("%c", bytes[i + 5]))
                i++
            } catch (e: Exception) {
                return ""
            }

        }
        val firmwareVersion = stringBuilder.toString()
        return if (isValidVersion(firmwareVersion)) firmwareVersion else ""
    }

    fun toDeviceType(firmwareVersion: String): String {
        if (TextUtils.isEmpty(firmwareVersion)) {
            return ""
        }
        val versions = Regex("\\.").split(firmwareVersion)
        // drop trailing empty parts
        var trimmedVersions: List<String> = emptyList()
        // Trailing empty parts are dropped, so "..." leaves nothing and gives an empty result.
        if (versions.isNotEmpty()) {
            var lastNonEmptyIndex = -1
            for (index in versions.indices.reversed()) {
                if (versions[index].isNotEmpty()) {
                    lastNonEmptyIndex = index
                    break
                }
            }
            if (lastNonEmptyIndex >= 0)
                trimmedVersions = versions.subList(0, lastNonEmptyIndex + 1)
        }
        // The first part is read as hex: "0e.01" gives 14 and "20.03" gives 32. Codes 1 to 5 share
        // the type 10 name, and non-hex text gives an empty string.
        return if (trimmedVersions.isEmpty()) {
            ""
        } else try {
            // the first part is the hex type code of the firmware
            when (trimmedVersions[0].trim { it <= ' ' }.toInt(16)) {
                6 -> BoardNames.KeyUtils.deviceNameForType6()
                9 -> BoardNames.KeyUtils.deviceNameForType9()
                10 -> BoardNames.KeyUtils.deviceNameForType10()
                14 -> BoardNames.KeyUtils.deviceNameForType14()

                32 -> BoardNames.KeyUtils.deviceNameForType32()
                34 -> BoardNames.KeyUtils.deviceNameForType34()
                35 -> BoardNames.KeyUtils.deviceNameForType35()
                36 -> BoardNames.KeyUtils.deviceNameForType36()

                68 -> BoardNames.KeyUtils.deviceNameForType68()
                71 -> BoardNames.KeyUtils.deviceNameForType71()
                72 -> BoardNames.KeyUtils.deviceNameForType72()


                1, 2, 3, 4, 5 -> BoardNames.KeyUtils.deviceNameForType10()
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }

    }

    fun parseVersion(data: ByteArray): String? {
        // The size check keeps byte 4 in range for decodeVersion. Byte 3 must equal 4, otherwise
        // the result is empty.
        return if (data.size > 4 && data[3] == 4.toByte()) {
            decodeVersion(data)
        } else ""
    }
}
