/*
 * Exposes greeting frames from two sources. Network frames appear through allFrame after
 * getOnlineFrames runs, and locally stored greetings appear through getGreetings after
 * getOfflineFrames runs. Each load runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared. The returned Job carries no data, so observers read results from the LiveData.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class GreetingsViewModel @Inject constructor(
    private val localDataRepo: LocalDataRepo,
    private val networkCallRepo: NetworkCallRepo
) : ViewModel() {

    /**
     * The custom getter reads the repository property on every access instead of storing it.
     */
    val allFrame get() = networkCallRepo.allGreetingFrame

    /**
     * The category defaults to "greetings" when none is given.
     */
    fun getOnlineFrames(category: String = "greetings"): Job = viewModelScope.launch {
        networkCallRepo.getAllGreetingFrames(category)
    }

    /**
     * This is captured once at construction, unlike allFrame.
     */
    private val greetings: LiveData<Response<List<Frames>>> = localDataRepo.greetings
    fun getGreetings(): LiveData<Response<List<Frames>>> {
        return greetings
    }

    // Loads the locally stored greetings into the repository's LiveData
    fun getOfflineFrames(): Job = viewModelScope.launch(Dispatchers.IO) {
        localDataRepo.getGreetings()
    }

}
