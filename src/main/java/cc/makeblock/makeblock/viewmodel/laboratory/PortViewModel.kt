/*
 * Exposes the selected port as LiveData, seeded from the "port" argument (0 when absent) and
 * written back as a string by setPort.
 */
package cc.makeblock.makeblock.viewmodel.laboratory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 端口参数设置
 */
class PortViewModel (application: Application, private val arguments: HashMap<String, String>):
        AndroidViewModel(application) {

    var portLiveData: MutableLiveData<Int> = MutableLiveData()

    init {
        portLiveData.value = arguments["port"]?.toInt()?: 0
    }

    fun setPort(port:Int){
        portLiveData.value = port
        arguments["port"] = port.toString()
    }


}
