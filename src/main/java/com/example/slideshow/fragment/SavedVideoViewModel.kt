/*
 * Reads a stored flag that decides whether the saved-video screen shows the rate-us dialog, and
 * writes to the store on dismissal.
 */
package com.example.slideshow.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for SavedVideoFragment.
 * Handles rate-us dialog logic.
 */
@HiltViewModel
class SavedVideoViewModel @Inject constructor(
    app: Application,
    private val dataStoreRepo: DataStoreRepo
) : AndroidViewModel(app) {

    /**
     * The flow is collected only while the LiveData has active observers.
     */
    private val _showRateUsDialog = dataStoreRepo.readSaveScreenRateUsDialogRun()
        .asLiveData()

    val showRateUsDialog: LiveData<Boolean> = _showRateUsDialog

    /**
     * The write runs on the IO dispatcher in viewModelScope and is cancelled if the ViewModel is
     * cleared first.
     */
    fun dismissRateUsDialog(): Job = viewModelScope.launch(Dispatchers.IO) {
        dataStoreRepo.writeSaveScreenRateUsDialogRun()
    }
}
