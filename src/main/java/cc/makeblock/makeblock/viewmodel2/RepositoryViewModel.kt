/*
 * Base ViewModel that gives subclasses the repository's connection state. A MediatorLiveData
 * mirrors MKRepository.appDeviceName2, reset disconnects the repository, and isReady reports the
 * connection flag.
 */
package cc.makeblock.makeblock.viewmodel2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.cyvizo.common.repository.MKRepository

abstract class RepositoryViewModel : ViewModel() {

    private val deviceName = MediatorLiveData<String>()

    init {
        // Follows the repository's device name, only pushing values that actually changed
        deviceName.addSource(MKRepository.appDeviceName2, object : Observer<String> {
            override fun onChanged(s: String?) {
                if (s != deviceName.value) {
                    deviceName.value = s
                }
            }
        })
    }

    fun reset() {
        MKRepository.disconnect()
    }

    fun getDeviceName(): MediatorLiveData<String> {
        return deviceName
    }

    /**
     * Not cached: it reads MKRepository.isConnected on every access.
     */
    val isReady: Boolean
        get() = MKRepository.isConnected
}
