/*
 * Holds the chosen gradient color index as LiveData and mirrors every change into the shared
 * argument map as a decimal string.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 渐变图案
 */
class LightGradientViewModel(context: Application, private val arguments: HashMap<String, String>) :
    AndroidViewModel(context) {
    private val application = context
    var colorIndexLiveData: MutableLiveData<Int> = MutableLiveData()

    init {
        // A missing key falls back to 0; a non-numeric stored value makes toInt throw during
        // construction.
        colorIndexLiveData.value= arguments["light_gradient_color_index"]?.toInt()?: 0
    }

    /**
     * 更新颜色索引
     */
    fun setColorIndex(index: Int){
        colorIndexLiveData.value = index
        arguments["light_gradient_color_index"] = "$index"
    }
}
