/*
 * Exposes text-on-cake frames from two sources: cakes comes from the local repository and allFrame
 * from the network repository. Each fetch is launched in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake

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
import kotlinx.coroutines.launch

@HiltViewModel
class TextOnCakeViewModel @Inject constructor(
    private val localDataRepo: LocalDataRepo, private val networkCallRepo: NetworkCallRepo
) : ViewModel() {

    /**
     * Taken once when the ViewModel is built, unlike allFrame, which reads the repository on every
     * access.
     */
    val cakes: LiveData<Response<List<Frames>>> = localDataRepo.cakes

    val allFrame get() = networkCallRepo.allTextOnCakeFrame

    fun getOnlineFrames(category: String = "textoncake") =
        viewModelScope.launch { networkCallRepo.getAllTextOnCakeFrames(category) }

    /**
     * Runs on Dispatchers.IO, while getOnlineFrames uses viewModelScope's default main dispatcher.
     */
    fun getOfflineFrames() = viewModelScope.launch(Dispatchers.IO) { localDataRepo.getCakes() }

}
