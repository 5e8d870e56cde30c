/*
 * Holds process-wide device state in a singleton: the chosen board name, the connected device name
 * and the device version, each observable through LiveData. Every board check compares
 * appDeviceName's current value with a BoardNames constant. A device counts as connected only when
 * the connected name is non-empty and BleManager also reports a link. Values are written with
 * LiveData's setValue, which Android permits only on the main thread, so callers must set these
 * fields there.
 */
package com.cyvizo.common.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.ble.BleManager
import kotlin.properties.Delegates

object MKRepository {

    const val MODE_TWENTY_TWO = 22

    const val MODE_TWENTY_THREE = 23

    const val MODE_SIX = 6

    const val MODE_TWO = 2

    const val MODE_TWO_ALT = 2

    /**
     * Lets Java callers reach the singleton through a static field instead of INSTANCE.
     */
    @JvmField
    val instance = this

    /**
     * Created on first access with no value, so every board check returns false until a name is
     * set.
     */
    val appDeviceName by lazy { MutableLiveData<String>() }

    val appDeviceName2 get() = appDeviceName

    /**
     * Read and written only through isPending and setPending, and reset by disconnect.
     */
    private var pending: Boolean = false

    /**
     * Starts as an empty string, which isConnected treats as not connected.
     */
    val connectedDeviceName by lazy { MutableLiveData<String>().apply { value = "" } }

    val connectedDeviceName2 get() = connectedDeviceName

    private val deviceVersionLiveData = MutableLiveData<String>()

    // Every new device version is also published to deviceVersionLiveData
    var deviceVersion: String by Delegates.observable("") { _, _, new ->
        deviceVersionLiveData.value = new
    }


    fun disconnect() {
        // Cleared before the BLE call, so the flag is already false even if that call throws.
        setPending(false)
        BleManager.getInstance().disconnect()
    }

    fun isPending(): Boolean = MKRepository.pending

    fun setPending(isPending: Boolean) {
        pending = isPending
    }

    fun getDeviceVersionLiveData(): MutableLiveData<String> = deviceVersionLiveData

    val isConnected: Boolean
        /**
         * Renamed on the JVM because its default getter name would clash with the isConnected()
         * function's signature.
         */
        @JvmName("isConnectedNow") get() = isConnected()

    /**
     * TextUtils.isEmpty is true for null or an empty string, so a missing name means disconnected
     * even when BLE reports a link.
     */
    fun isConnected(): Boolean {
        return !TextUtils.isEmpty(connectedDeviceName.value) && BleManager.getInstance().isConnected()
    }

    /**
     * Each board check is a plain string equality, so a null or unrecognised name matches none of
     * them.
     */
    fun isTenthBoard(): Boolean {
        return BoardNames.tenthBoardName == appDeviceName.value
    }

    fun isEleventhBoard(): Boolean {
        return BoardNames.eleventhBoardName == appDeviceName.value
    }

    fun isFirstBoard(): Boolean {
        return BoardNames.firstBoardName == appDeviceName.value
    }

    fun isSecondBoard(): Boolean {
        return BoardNames.secondBoardName == appDeviceName.value
    }

    fun isThirdBoard(): Boolean {
        return BoardNames.thirdBoardName == appDeviceName.value
    }

    fun isFourthBoard(): Boolean {
        return BoardNames.fourthBoardName == appDeviceName.value
    }

    fun isFifthBoard(): Boolean {
        return BoardNames.fifthBoardName == appDeviceName.value
    }

    fun isSixthBoard(): Boolean {
        return BoardNames.sixthBoardName == appDeviceName.value
    }

    fun isSeventhBoard(): Boolean {
        return BoardNames.seventhBoardName == appDeviceName.value
    }

    fun isEighthBoard(): Boolean {
        return BoardNames.eighthBoardName == appDeviceName.value
    }

    fun isNinthBoard(): Boolean {
        return BoardNames.ninthBoardName == appDeviceName.value
    }

    // The help page's tutorial boards: mCore (mBot), Auriga (Ranger), Orion (Starter), MegaPi
    // (Ultimate 2.0), Crystal (AirBlock), Octopus (smart servo); the main tutorial is CyberPi's (mBot2) and covers the rest.
    fun isMcoreBoard() = isThirdBoard()
    fun isAurigaBoard() = isFourthBoard()
    fun isOrionBoard() = isFifthBoard()
    fun isMegaPiBoard() = isSixthBoard()
    fun isCrystalBoard() = isEighthBoard()
    fun isOctopusBoard() = isNinthBoard()
    fun isMainBoard() = isFirstBoard()

    // The boards the create and project-list screens branch on: AirBlock, Starter, Ultimate 2.0.
    val isMatchC get() = isEighthBoard()
    val isMatchK get() = isFifthBoard()
    val isMatchM get() = isSixthBoard()

    /** The board the app works with: its name is appDeviceName. */
    fun getCurrentDevice() = CurrentDevice

    /**
     * Reads and writes go straight to appDeviceName, so setting businessDeviceName notifies that
     * LiveData's observers.
     */
    object CurrentDevice {
        var businessDeviceName: String?
            get() = appDeviceName.value
            set(value) {
                appDeviceName.value = value
            }
    }
    fun isMbot(): Boolean = BoardNames.mbot == appDeviceName.value

    fun isMbot2(): Boolean = BoardNames.mbotNeo == appDeviceName.value

    fun isMbotMega(): Boolean = BoardNames.mbotMega == appDeviceName.value

    fun isRanger(): Boolean = BoardNames.ranger == appDeviceName.value

}
