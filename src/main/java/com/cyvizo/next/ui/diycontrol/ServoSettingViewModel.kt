/*
 * Keeps the list of joystick servo settings for a control, published through settingsLiveData and
 * serialised back with getSettingsJson. loadSettings parses the stored JSON, posts it, and
 * registers a listener with ServoManager. That listener fills the list from connected servos or
 * merges later additions and removals into it. Servos that go away are only marked inactive, so
 * their entries and values survive a reconnect. loadSettings must run before the ViewModel is
 * cleared, because onCleared unregisters the listener it creates.
 */
package com.cyvizo.next.ui.diycontrol

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.cyvizo.common.util.JsonUtil
import com.cyvizo.next.bean.NextJoyStickSetting
import com.cyvizo.next.bean.Servo
import com.cyvizo.next.repository.ServoListListener
import com.cyvizo.next.repository.ServoManager
import com.cyvizo.next.ui.NextViewModel

class ServoSettingViewModel : NextViewModel() {

    /**
     * The same list instance is mutated in place and posted again after each change.
     */
    val settingsLiveData = MutableLiveData<ArrayList<NextJoyStickSetting>>()
    private lateinit var servoUpdateListener: ServoListListener
    private lateinit var servoSettingList : ArrayList<NextJoyStickSetting>
    /**
     * Subclassing the token keeps the generic element type at runtime so the JSON parser can build
     * NextJoyStickSetting items.
     */
    private class SettingListTypeToken : TypeToken<java.util.ArrayList<NextJoyStickSetting>>() {}

    fun loadSettings(data: String) {
        servoSettingList = if (TextUtils.isEmpty(data)) {
            ArrayList()
        } else {
            JsonUtil.fromJson(data, SettingListTypeToken().getType())
        }
        settingsLiveData.postValue(servoSettingList)
        servoUpdateListener = object : ServoListListener {
            override fun onServoListChanged(
                servoList: java.util.ArrayList<Servo>,
                addList: java.util.ArrayList<Servo>,
                removeList: java.util.ArrayList<Servo>
            ) {
                // An empty list is filled from the full servo list; otherwise only the changes are merged
                if (servoSettingList.size == 0) {
                    addServoByItemOrderFromBle(servoList)
                } else {
                    addServoToSettingList(addList,removeList)
                }
            }
        }
        ServoManager.addListener(servoUpdateListener)
    }

    /**
     * Each servo becomes a setting with its port, its address and a third value of 0, and the list
     * is then sorted by SettingComparator.
     */
    private fun addServoByItemOrderFromBle(servoList: java.util.ArrayList<Servo>){
        servoList.forEach { servo: Servo ->
            servoSettingList.add(NextJoyStickSetting(servo.port, servo.address, 0))
        }
        sortServoSettingList(servoSettingList)
        settingsLiveData.postValue(servoSettingList)
    }

    private fun sortServoSettingList(servoList: java.util.ArrayList<NextJoyStickSetting>){
        servoList.sortWith(SettingComparator)
    }

    /**
     * Entries are matched on port and address. For example, with an inactive entry for port 1
     * address 2, adding that servo reactivates it instead of adding a duplicate, and removing it
     * later only clears isActive.
     */
    private fun addServoToSettingList(addList: java.util.ArrayList<Servo>, removeList: java.util.ArrayList<Servo>) {
        if (addList.isNotEmpty()) {
            addList.forEach { servo: Servo ->
                val servoSettingListElement = NextJoyStickSetting(servo.port, servo.address, 0)
                val findServoSetting: NextJoyStickSetting? = servoSettingList.firstOrNull { element: NextJoyStickSetting ->
                    element.port == servoSettingListElement.port && element.address == servoSettingListElement.address
                }
                if(findServoSetting != null) {
                    findServoSetting.isActive = true
                } else {
                    servoSettingList.add(servoSettingListElement)
                }
            }
        }
        if (removeList.isNotEmpty()) {
            removeList.forEach { servo: Servo ->
                val findServoSetting: NextJoyStickSetting? = servoSettingList.firstOrNull { element: NextJoyStickSetting ->
                    element.port == servo.port && element.address == servo.address
                }
                if(findServoSetting != null) {
                    findServoSetting.isActive = false
                }
            }
        }
        // Only additions can change the order, because removals never delete entries.
        if (addList.isNotEmpty()) {
            sortServoSettingList(servoSettingList)
        }
        // Posts only when the update carried changes, so an empty change set causes no observer
        // refresh.
        if (addList.isNotEmpty() || removeList.isNotEmpty()) {
            settingsLiveData.postValue(servoSettingList)
        }
    }

    fun getSettingsJson(): String {
        // Reads the current LiveData value, so a change sent with postValue appears here only
        // after it has been delivered on the main thread.
        return JsonUtil.toJson(settingsLiveData.value)
    }

    override fun onCleared() {
        super.onCleared()
        ServoManager.removeListener(servoUpdateListener)
    }

    // Orders settings by port, then by address
    private object SettingComparator: Comparator<NextJoyStickSetting> {
        /**
         * For port 1 address 5 against port 1 address 3, the addresses decide and the result is
         * positive, so address 3 sorts first; when ports differ, addresses are ignored.
         */
        override fun compare(left: NextJoyStickSetting, right: NextJoyStickSetting): Int {
            if (left.port == right.port) {
                return left.address.compareTo(right.address)
            } else {
                return left.port.compareTo(right.port)
            }
        }
    }
}
