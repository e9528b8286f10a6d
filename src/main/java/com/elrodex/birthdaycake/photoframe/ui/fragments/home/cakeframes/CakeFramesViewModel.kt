/*
 * Supplies the cake frames screen with frame lists from a network repository and a local one. Each
 * property forwards its repository's LiveData. Each get call launches a coroutine in
 * viewModelScope that asks the repository to load. Results arrive through allFrame or frames
 * rather than the returned Job, so observers attach there, and the coroutines are cancelled when
 * the ViewModel is cleared.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CakeFramesViewModel @Inject constructor(
    private val localDataRepo: LocalDataRepo,
    private val networkCallRepo: NetworkCallRepo
) : ViewModel() {

    val allFrame: LiveData<com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response<List<Frames>>>
        get() = networkCallRepo.allFrame

    /**
     * Uses the "cakeFrames" category unless given another. The returned Job lets a caller cancel
     * or wait on the load.
     */
    fun getOnlineFrames(category: String = "cakeFrames"): Job {
        return viewModelScope.launch {
            networkCallRepo.getAllFrames(category)
        }
    }

    val frames: LiveData<com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response<List<Frames>>>
        get() = localDataRepo.frames

    fun getOfflineFrames(): Job {
        return viewModelScope.launch {
            localDataRepo.getFrames()
        }
    }
}
