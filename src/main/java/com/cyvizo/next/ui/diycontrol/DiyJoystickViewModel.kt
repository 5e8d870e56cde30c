/*
 * Keeps one sorted list of servo settings per joystick direction and publishes the list for the
 * direction in use through selectedList. loadFromJson must run first: it builds the map from saved
 * JSON or as four empty lists, publishes the current list and registers a ServoManager listener
 * that onCleared removes. On each servo change the listener either rebuilds every list or merges
 * the added and removed servos, and toJson writes the whole map back.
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

class DiyJoystickViewModel : NextViewModel() {

    companion object {
        const val KEY_LEFT = "left"
        const val KEY_RIGHT = "right"
        const val KEY_TOP = "top"
        const val KEY_BOTTOM = "bottom"
    }

    val selectedList = MutableLiveData<ArrayList<NextJoyStickSetting>>()

    /**
     * Keyed by the KEY_ constants and created only in loadFromJson, so any method that reads it
     * before then throws for an uninitialized lateinit property.
     */
    private lateinit var dataMap: HashMap<String, ArrayList<NextJoyStickSetting>>//保存界面配置的数据
    private var currentKey = KEY_TOP//当前选择的方向
    private lateinit var servoUpdateListener: ServoListListener//舵机列表更新的监听

    /**
     * 保存数据时，将所有方向的数据转成json
     */
    fun toJson(): String = JsonUtil.toJson(dataMap)

    /**
     * 加载自动填入配置
     */
    fun loadFromJson(data: String) {
        dataMap = if (TextUtils.isEmpty(data)) {
            hashMapOf(
                Pair(KEY_LEFT, arrayListOf()),
                Pair(KEY_TOP, arrayListOf()),
                Pair(KEY_RIGHT, arrayListOf()),
                Pair(KEY_BOTTOM, arrayListOf())
            )
        } else {
            // The type token keeps the full generic map type, which Gson needs to build lists of
            // NextJoyStickSetting rather than untyped objects.
            JsonUtil.fromJson(data, ServoMapTypeToken().type)
        }
        selectedList.value = dataMap[currentKey]
        // Only the current direction is checked: if its list is empty, every list is rebuilt from
        // the full servo list; otherwise only the changes are applied.
        servoUpdateListener = ServoListListener { servoList, addList, removeList ->
            if (dataMap[currentKey]!!.size == 0) {
                resetServos(servoList)
            } else {
                updateServos(addList, removeList)
            }
        }
        ServoManager.addListener(servoUpdateListener)
    }

    /**
     * 重新赋默认值
     */
    fun resetServos(servoList: ArrayList<Servo>) {
        try {
            // Every direction is cleared, so its saved values are lost and each servo gets a fresh
            // setting built with 0. For example, servos at port 2 and port 1 become two entries in
            // each list, with port 1 first after sorting.
            dataMap.entries.forEach { entry ->
                val list = entry.value
                //清除掉所有的数据，再重新添加
                list.clear()
                servoList.forEach {
                    list.add(NextJoyStickSetting(it.port, it.address, 0))
                }
                sortList(list)
            }
            selectedList.value = dataMap[currentKey]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新连接的舵机列表
     * 新增的舵机若不在列表中，插入到所有列表；已有的只修改激活态
     * 断开的舵机在所有列表中设为未激活
     * 有新增时重新按升序排序
     */
    private fun updateServos(addList: List<Servo>, removeList: ArrayList<Servo>) {
        if (addList.isNotEmpty()) {
            for (servo in addList) {
                val setting = NextJoyStickSetting(servo.port, servo.address, 0)
                // Presence is checked in the top list only, which relies on all four lists holding
                // the same servos.
                val find = dataMap[KEY_TOP]!!.firstOrNull {
                    it.port == setting.port && it.address == setting.address
                }
                when {
                    find == null -> {//加进来，插入所有
                        addToAllLists(setting)
                    }
                    else -> {//只修改激活状态
                        dataMap.values.forEach { list ->
                            list.firstOrNull {
                                it.port == setting.port && it.address == setting.address
                            }?.isActive = true
                        }
                    }
                }
            }
        }
        // Disconnected servos stay in the lists and are only marked inactive, so their settings
        // survive a reconnect.
        if (removeList.isNotEmpty()) {
            for (servo in removeList) {
                dataMap[KEY_TOP]?.firstOrNull {
                    it.port == servo.port && it.address == servo.address
                }?.isActive = false
                dataMap[KEY_BOTTOM]?.firstOrNull {
                    it.port == servo.port && it.address == servo.address
                }?.isActive = false
                dataMap[KEY_LEFT]?.firstOrNull {
                    it.port == servo.port && it.address == servo.address
                }?.isActive = false
                dataMap[KEY_RIGHT]?.firstOrNull {
                    it.port == servo.port && it.address == servo.address
                }?.isActive = false
            }
        }
        // Only additions are appended out of order, so sorting is skipped when servos were only
        // removed.
        if (addList.isNotEmpty()) {
            sortAllLists()
        }
        if (addList.isNotEmpty() || removeList.isNotEmpty()) {
            selectedList.value = dataMap[currentKey]
        }
    }

    /**
     * 新增的舵机，需要插入到各方向的列表
     */
    private fun addToAllLists(setting: NextJoyStickSetting) {
        // One instance is shared by all four lists, so a later change to it shows in every
        // direction.
        dataMap[KEY_TOP]?.add(setting)
        dataMap[KEY_BOTTOM]?.add(setting)
        dataMap[KEY_LEFT]?.add(setting)
        dataMap[KEY_RIGHT]?.add(setting)
    }

    /**
     * 按端口和地址升序排序各方向的列表
     */
    private fun sortAllLists() {
        sortList(dataMap[KEY_TOP])
        sortList(dataMap[KEY_BOTTOM])
        sortList(dataMap[KEY_LEFT])
        sortList(dataMap[KEY_RIGHT])
    }

    private fun sortList(list: ArrayList<NextJoyStickSetting>?) {
        list?.sortWith(PortAddressComparator)
    }

    /**
     * 切换摇杆方向的时候，选择当前方向的列表
     */
    fun switchDirection(forward: String) {
        // forward should be one of the KEY_ constants; any other key publishes a null list.
        this.currentKey = forward
        selectedList.value = dataMap[forward]
    }

    override fun onCleared() {
        super.onCleared()
        ServoManager.removeListener(servoUpdateListener)
    }

    private class ServoMapTypeToken :
        TypeToken<HashMap<String, ArrayList<NextJoyStickSetting>>>()

    private object PortAddressComparator : Comparator<NextJoyStickSetting> {
        /**
         * Orders by port, then by address. For example, port 1 address 7 comes before port 2
         * address 0, and port 1 address 3 comes before port 1 address 7.
         */
        override fun compare(`object`: NextJoyStickSetting, another: NextJoyStickSetting): Int {
            return if (`object`.port == another.port) {
                `object`.address.compareTo(another.address)
            } else `object`.port.compareTo(another.port)
        }

    }
}
