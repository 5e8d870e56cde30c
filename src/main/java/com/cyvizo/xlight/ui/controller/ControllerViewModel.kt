/*
 * Holds the controller state: a mutable catalogue of effect groups, the current effect, a local
 * playing flag and a LiveData of the latest LightStatus. The init handler parses status text that
 * arrives through the shared XLightSession dispatcher. It updates effect, patches the catalogue
 * with an unknown item when needed, sets the playing flag and then publishes the status. User
 * actions go the other way, through XLightSender, and change local fields before any reply.
 * groupIndex links both directions by deriving the catalogue position from the effect number.
 */
package com.cyvizo.xlight.ui.controller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvizo.ble.BleManager
import com.cyvizo.common.protocol.convert.ByteConverter
import com.cyvizo.xlight.R
import com.cyvizo.xlight.instruction.XLightSender
import com.cyvizo.xlight.instruction.XLightSession

class ControllerViewModel : ViewModel() {
    /**
     * The list position is the group index that groupIndex computes, so order matters. Index 0 is
     * the color group with no skill list, and groups 1 to 4 hold effects 1–8, 51–58, 101–103 and
     * 151–154. ensureUnknownSkill adds and removes items at runtime, so these lists stay mutable.
     */
    val skillDataList = arrayListOf(
        SkillGroup(
            1,
            R.string.xlight_skill_group_color,
            R.drawable.xlight_icon_group_color,
            null,
            0
        ),
        SkillGroup(
            1,
            R.string.xlight_skill_group_fenwei,
            R.drawable.xlight_icon_group_fenweideng,
            arrayListOf(
                SkillItem(
                    1,
                    R.drawable.xlight_pic_skill_jingcaihong,
                    R.drawable.xlight_icon_skill_jingcaihong,
                    R.string.xlight_skill_jingcaihong
                ),
                SkillItem(
                    2,
                    R.drawable.xlight_pic_skill_dongcaihong,
                    R.drawable.xlight_icon_skill_dongcaihong,
                    R.string.xlight_skill_dongcaihong
                ),
                SkillItem(
                    3,
                    R.drawable.xlight_pic_skill_jianbian,
                    R.drawable.xlight_icon_skill_jianbian,
                    R.string.xlight_skill_jianbian
                ),
                SkillItem(
                    4,
                    R.drawable.xlight_pic_skill_zouma,
                    R.drawable.xlight_icon_skill_zouma,
                    R.string.xlight_skill_zouma
                ),
                SkillItem(
                    5,
                    R.drawable.xlight_pic_skill_star,
                    R.drawable.xlight_icon_skill_star,
                    R.string.xlight_skill_star
                ),
                SkillItem(
                    6,
                    R.drawable.xlight_pic_skill_yinhuochong,
                    R.drawable.xlight_icon_skill_yinhuochong,
                    R.string.xlight_skill_yinhuochong
                ),
                SkillItem(
                    7,
                    R.drawable.xlight_pic_skill_chaoxi,
                    R.drawable.xlight_icon_skill_chaoxi,
                    R.string.xlight_skill_chaoxi
                ),
                SkillItem(
                    8,
                    R.drawable.xlight_pic_skill_suiji,
                    R.drawable.xlight_icon_skill_suiji,
                    R.string.xlight_skill_suiji
                )
            )
        ),
        SkillGroup(
            2,
            R.string.xlight_skill_group_music,
            R.drawable.xlight_icon_group_music,
            arrayListOf(
                SkillItem(
                    51,
                    R.drawable.xlight_pic_skill_dyn_zouma,
                    R.drawable.xlight_icon_skill_dyn_zouma,
                    R.string.xlight_skill_dyn_zouma
                ),
                SkillItem(
                    52,
                    R.drawable.xlight_pic_skill_dyn_star,
                    R.drawable.xlight_icon_skill_dyn_star,
                    R.string.xlight_skill_dyn_star
                ),
                SkillItem(
                    53,
                    R.drawable.xlight_pic_skill_dyn_dognganquancai,
                    R.drawable.xlight_icon_skill_dyn_dognganquancai,
                    R.string.xlight_skill_dyn_dognganquancai
                ),
                SkillItem(
                    54,
                    R.drawable.xlight_pic_skill_dyn_caiseshandian,
                    R.drawable.xlight_icon_skill_dyn_caiseshandian,
                    R.string.xlight_skill_dyn_caiseshandian
                ),
                SkillItem(
                    55,
                    R.drawable.xlight_pic_skill_dyn_tanshedeng,
                    R.drawable.xlight_icon_skill_dyn_tanshedeng,
                    R.string.xlight_skill_dyn_tanshedeng
                ),
                SkillItem(
                    56,
                    R.drawable.xlight_pic_skill_dyn_kuosandeng,
                    R.drawable.xlight_icon_skill_dyn_kuosandeng,
                    R.string.xlight_skill_dyn_kuosandeng
                ),
                SkillItem(
                    57,
                    R.drawable.xlight_pic_skill_dyn_zhuagnjideng,
                    R.drawable.xlight_icon_skill_dyn_zhuagnjideng,
                    R.string.xlight_skill_dyn_zhuagnjideng
                ),
                SkillItem(
                    58,
                    R.drawable.xlight_pic_skill_dyn_jujideng,
                    R.drawable.xlight_icon_skill_dyn_jujideng,
                    R.string.xlight_skill_dyn_jujideng
                )
            )
        ),
        SkillGroup(
            3,
            R.string.xlight_skill_group_mofa,
            R.drawable.xlight_icon_group_mofa,
            arrayListOf(
                SkillItem(
                    101,
                    R.drawable.xlight_pic_skill_magic_liuxingmofa,
                    R.drawable.xlight_icon_skill_magic_liuxingmofa,
                    R.string.xlight_skill_magic_liuxingmofa
                ),
                SkillItem(
                    102,
                    R.drawable.xlight_pic_skill_magic_xingchenmofa,
                    R.drawable.xlight_icon_skill_magic_xingchenmofa,
                    R.string.xlight_skill_magic_xingchenmofa
                ),
                SkillItem(
                    103,
                    R.drawable.xlight_pic_skill_magic_shengbomofa,
                    R.drawable.xlight_icon_skill_magic_shengbomofa,
                    R.string.xlight_skill_magic_shengbomofa
                )
            )
        ),
        SkillGroup(
            4,
            R.string.xlight_skill_group_game,
            R.drawable.xlight_icon_group_game,
            arrayListOf(
                SkillItem(
                    151,
                    R.drawable.xlight_pic_skill_game_pinghenghuakuai,
                    R.drawable.xlight_icon_skill_game_pinghenghuakuai,
                    R.string.xlight_skill_game_pinghenghuakuai
                ),
                SkillItem(
                    152,
                    R.drawable.xlight_pic_skill_game_baohuyishengjin,
                    R.drawable.xlight_icon_skill_game_baohuyishengjin,
                    R.string.xlight_skill_game_baohuyishengjin
                ),

                SkillItem(
                    153,
                    R.drawable.xlight_pic_skill_game_liuxingdazuozhan,
                    R.drawable.xlight_icon_skill_game_liuxingdazuozhan,
                    R.string.xlight_skill_game_liuxingdazuozhan
                ),

                SkillItem(
                    154,
                    R.drawable.xlight_pic_skill_game_bahe,
                    R.drawable.xlight_icon_skill_game_bahe,
                    R.string.xlight_skill_game_bahe
                )
            )
        )
    )
    private val mutableState = MutableLiveData<LightStatus>()
    val state = mutableState

    /**
     * Current effect number, where 0 selects the color group with no skill. applyEffect sets it
     * before any reply, and every status update overwrites it.
     */
    var effect = 0

    //当前光效不在所属分组中时,添加一个未知技能项
    private fun ensureUnknownSkill() {
        // Precondition: groupIndex must be 0 to 4. That holds only for effects below 250;
        // otherwise the list lookup throws.
        val index = groupIndex
        val group = skillDataList[index]
        val skill = group.skillList?.firstOrNull { it.effect == effect }
        // This branch is also taken when effect is 0. Group 0 has a null list, so any unknown
        // items are cleared but nothing is added.
        if (skill == null) {
            //移除悬浮技能
            for (g in skillDataList) {
                g.skillList?.run {
                    // Only the last item is checked, because an unknown item is always appended
                    // last and all of them are removed before one is added. Example: effect 9 maps
                    // to group 1 and misses items 1–8, so after any earlier unknown item is
                    // removed, one with effect 9 is appended there.
                    if (get(size - 1).isUnknown) {
                        removeAt(size - 1)
                    }
                }
            }
            //添加
            group.skillList?.add(
                SkillItem(
                    effect,
                    R.drawable.xlight_pic_skill_unknown,
                    R.drawable.xlight_icon_skill_unknown,
                    R.string.xlight_skill_unknown,
                    true
                )
            )
        }
    }

    init {
        // Parses status text delivered under key 41 on the shared dispatcher.
        XLightSession.getParser().setParser(41) { _, datas, _ ->
            val statusStr = ByteConverter.bytesToString(datas)
            println("byte2String = $statusStr")
            // Any reply containing None is ignored, which leaves the last published status in
            // place.
            if (statusStr.contains("None")) {
                return@setParser
            }
            // Once the wrapper is stripped, the text must split on commas into at least 11 fields,
            // or indexing throws. Example: 1,60,2,52,1,[255, 0, 128],1,x,0 gives fields 5 to 7 as
            // "[255", " 0" and " 128]", so led becomes 255, 0, 128.
            val v = statusStr.replace("{'night_all': '", "")
                .replace("'}", "").split(",")
            val led = intArrayOf(
                v[5].replace("[", "").replace("]", "").trim().toInt(),
                v[6].replace("[", "").replace("]", "").trim().toInt(),
                v[7].replace("[", "").replace("]", "").trim().toInt()
            )
            // Fields outside 5 to 7 are converted without trim, so they must carry no spaces or
            // toInt throws. Field 9 is kept as text.
            val state = LightStatus(
                v[0].toInt(),
                v[1].toInt(),
                v[2].toInt(),
                v[3].toInt(),
                v[4].toInt(),
                led,
                v[8].toInt(),
                v[9],
                v[10].toInt()
            )
            // This is the same floor of 5 that setBrightness applies on the way out, so the
            // published brightness is never below 5.
            if (state.brightness < 5) {
                state.brightness = 5
            }
            // Order matters here. ensureUnknownSkill reads effect through groupIndex, and the
            // LiveData is set last so observers see the patched list and playing flag. Assigning
            // value requires the main thread, so this handler must run there.
            effect = state.effect
            ensureUnknownSkill()
            setPlaying(state.light == 1)
            mutableState.value = state
        }
        XLightSession.getParser().addListener { _, datas, _ ->
            println("byte2String addOtherParse= ${ByteConverter.bytesToString(datas)}")
        }
    }


    /**
     * Maps an effect to its list position: 0 stays 0, and any other effect gives effect / 50 + 1.
     * Examples: 8 gives 1, 52 gives 2, 103 gives 3 and 154 gives 4, while 50 also gives 2.
     */
    val groupIndex: Int
        get() {
            return if (effect != 0) {
                effect / 50 + 1
            } else {
                0
            }
        }
    /**
     * The mode of the current group, sent as the first argument of setLedPlay.
     */
    val groupValue
        get() = skillDataList[groupIndex].mode

    /**
     * Null in the color group or when no item matches effect. Groups 1 to 4 all have non-null
     * lists, so !! holds there.
     */
    val selectedSkill
        get() =
            if (groupIndex != 0) {
                skillDataList[groupIndex]
                    .skillList!!.firstOrNull { it.effect == effect }
            } else null

    /**
     * Local flag that startPlaying and stopPlaying set immediately. Each status update then
     * replaces it, with light == 1 meaning playing.
     */
    private var playing = false

    val isPlaying
        get() = playing

    fun setPlaying(value: Boolean) {
        playing = value
    }

    /**
     * effect is assigned first so that groupValue is derived from the new value, and
     * applyEffect(52) sends the music group's mode with 52. The catalogue is not patched here; the
     * next status update does that.
     */
    fun applyEffect(effect: Int) {
        this.effect = effect
        XLightSender.setLedPlay(groupValue, effect)
    }

    fun sendSceneIndex(index: Int) {
        XLightSender.setScriptIndex(index)
    }

    fun stopPlaying() {
        playing = false
        XLightSender.turnOff()
    }

    fun startPlaying() {
        playing = true
        XLightSender.turnOn()
    }

    fun subscribeStatus() {
        XLightSender.subscribeAllStatus()
    }

    fun setBrightness(lightVal: Int) {
        // Requests below 5 are raised to 5, so 3 sends 5 and 80 sends 80. There is no upper bound
        // here.
        val light = if (lightVal < 5) 5 else lightVal
        XLightSender.setBrightness(light)
    }

    fun setColor(color: IntArray) {
        // Expects at least three elements, read as red, green and blue; any extra elements are
        // ignored.
        XLightSender.setLedRgb(color[0], color[1], color[2])
    }

    var lampType = 1

    fun applyLampType(lampType: Int) {
        // Sends the new LED type, then disconnects Bluetooth through BleManager right after the
        // command is handed to dispatch.
        XLightSender.setLedType(lampType)
        BleManager.getInstance().disconnect()
    }


    override fun onCleared() {
        super.onCleared()
        // Removes the key 41 handler so the process-wide dispatcher stops calling into this
        // cleared ViewModel.
        XLightSession.getParser().removeParser(41)
    }

}
