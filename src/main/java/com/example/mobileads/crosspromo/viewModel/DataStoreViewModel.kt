/*
 * Connects AppDataStore to the UI: introComplete turns the stored flag's Flow into LiveData, and
 * updateIntroComplete writes true on the IO dispatcher inside viewModelScope.
 */
package com.example.mobileads.crosspromo.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class DataStoreViewModel @Inject constructor(
    private val appDataStore: AppDataStore,
) : ViewModel() {

    /**
     * asLiveData collects the Flow only while the LiveData has active observers.
     */
    val introComplete = appDataStore.readIntroComplete().asLiveData()

    fun updateIntroComplete() = viewModelScope.launch(Dispatchers.IO) {
        appDataStore.writeIntroComplete()
    }
}
