/*
 * Wraps a GuideRepository built from the same title and mirrors its guide and step LiveData
 * through mediators. Observers bind to the view model, and step changes go through selectStep.
 */
package com.cyvizo.airblock.ui.guide

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.cyvizo.airblock.vo.Guide
import com.cyvizo.airblock.vo.GuideStep

class GuideViewModel(val title: String, languageDirName: String) : ViewModel() {
    private val repository: GuideRepository = GuideRepository(title, languageDirName)
    val stepLiveData = MediatorLiveData<GuideStep>()
    val guideLiveData = MediatorLiveData<Guide>()

    init {
        stepLiveData.addSource(repository.stepLiveData) {
            stepLiveData.value = it
        }
        guideLiveData.addSource(repository.guideLiveData) {
            guideLiveData.value = it
        }
    }

    fun selectStep(stepIndex: Int) {
        repository.selectStep(stepIndex);
    }
}
