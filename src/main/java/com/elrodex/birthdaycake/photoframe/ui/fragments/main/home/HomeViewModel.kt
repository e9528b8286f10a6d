/*
 * Exposes the repository's frames, cakes, cards and greetings LiveData to the home screen. On
 * creation it starts loading frames, cakes and greetings on the IO dispatcher.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val localDataRepo: LocalDataRepo) : ViewModel() {


    /**
     * These fields are the repository's own LiveData objects, so observers here see whatever the
     * repository publishes into them.
     */
    val frames: LiveData<Response<List<Frames>>> = localDataRepo.frames
    val cakes: LiveData<Response<List<Frames>>> = localDataRepo.cakes
    val cards: LiveData<Response<List<Frames>>> = localDataRepo.cards
    val greetings: LiveData<Response<List<Frames>>> = localDataRepo.greetings

    init {
        // Load frames, cakes and greetings into the repository in the background
        viewModelScope.launch(Dispatchers.IO) {
            // The three loads run one after another in a single coroutine, which is cancelled with
            // viewModelScope when the ViewModel is cleared.
            localDataRepo.getFrames()
            localDataRepo.getCakes()
            localDataRepo.getGreetings()
        }
    }
}
