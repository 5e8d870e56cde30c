/*
 * On construction, loads the guide from the asset <title>/guide.json with Gson, then exposes it
 * and the chosen step as LiveData.
 */
package com.cyvizo.airblock.ui.guide

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvizo.airblock.vo.Guide
import com.cyvizo.airblock.vo.GuideStep
import com.cyvizo.servicelib.ActivityHelper

class GuideRepository(
    val title: String,
    private val languageDirName: String
) {

    val stepLiveData: MutableLiveData<GuideStep> = MutableLiveData()
    val guideLiveData: MutableLiveData<Guide> = MutableLiveData()

    private fun readGuideJson(): String {
        // Needs a top activity for its assets, else the !! throws. Reads available() bytes in one
        // read call and decodes them as UTF-8.
        ActivityHelper.getTopActivity()?.assets!!.open("$title/guide.json").run {
            val data = ByteArray(available())
            read(data)
            close()
            return String(data)
        }
    }

    init {
        val data = readGuideJson()
        guideLiveData.value = Gson().fromJson(data, Guide::class.java)
        // dispatches the loaded guide to observers once more
        guideLiveData.value = guideLiveData.value
    }

    /**
     * The index must fall within steps, or the lookup throws.
     */
    fun selectStep(index: Int) {
        stepLiveData.value = guideLiveData.value!!.steps[index]
    }
}
