/*
 * Holds one process-wide, lazily created integer LiveData named drawRunnableRun.
 */
package com.cyvizo.mbotseries.repository

import androidx.lifecycle.MutableLiveData

object MBotSeriesRepository {

    val drawRunnableRun: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

}
