/*
 * Holds the featured screen's data and ad flags. Creating the ViewModel starts a request to the
 * repository for "feature" items, and the results arrive through the repository's own LiveData,
 * which featuredItems exposes. The loaders do not read that LiveData. They filter
 * featuredDataList, which must be filled from outside before loadTrending, loadTop or loadPopular
 * is called. Each loader posts a Response to its own LiveData, and two boolean flags flip each
 * time their update method is called.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.helpers.enums.FeatureType
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.Featured
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FeaturedViewModel @Inject constructor(private val networkCallRepo: NetworkCallRepo) :
    ViewModel() {
    private val _trending = MutableLiveData<Response<List<FrameBody>>>()
    val trending: LiveData<Response<List<FrameBody>>> get() = _trending
    private val _top = MutableLiveData<Response<List<FrameBody>>>()
    val top: LiveData<Response<List<FrameBody>>> get() = _top

    /**
     * Nothing in this class fills this list. The three loaders read it, and while it is empty each
     * loader posts an Error.
     */
    val featuredDataList = arrayListOf<Featured>()
    private val _popular = MutableLiveData<Response<List<FrameBody>>>()
    val popular: LiveData<Response<List<FrameBody>>> get() = _popular

    /**
     * This is the repository's LiveData itself, not a copy. Results of getFeatured show up here
     * rather than as a return value.
     */
    val featuredItems: LiveData<Response<List<Featured>>> = networkCallRepo.featuredScreenItems

    /**
     * Starting the fetch at construction means loading begins before the fragment first observes
     * featuredItems.
     */
    init {
        getFeatured()
    }
    /**
     * This returns the launched Job, and each call sends another request with the same "feature"
     * key.
     */
    fun getFeatured() = viewModelScope.launch {
        networkCallRepo.getFeaturedScreenItems("feature")
    }
    fun loadTrending() = viewModelScope.launch {
        // Error is posted only when the whole list is empty. Take the list [TOP, TRENDING(a,b),
        // TRENDING(c)]: this posts Success([a,b]) from the first match. Take [TOP] alone: this
        // posts Success of an empty list.
        if (featuredDataList.isNotEmpty()) {
            val response = mutableListOf<Featured>()
            featuredDataList.forEach {
                if (it.list == FeatureType.TRENDING.name) {
                    response.add(it)
                }
            }
            // firstOrNull with orEmpty gives an empty list when no entry matches or when the match
            // has null items.
            val data = response.firstOrNull()?.items.orEmpty()
            // postValue delivers the result on the main thread later, so observers do not get it
            // the moment this line runs.
            _trending.postValue(Response.Success(data))
        } else {
            _trending.postValue(Response.Error("Data Not Found"))
        }
    }

    /**
     * This works the same as loadTrending but matches entries whose list equals the TOP name.
     */
    fun loadTop() = viewModelScope.launch {
        if (featuredDataList.isNotEmpty()) {
            val response = mutableListOf<Featured>()
            featuredDataList.forEach {
                if (it.list == FeatureType.TOP.name) {
                    response.add(it)
                }
            }
            val data = response.firstOrNull()?.items.orEmpty()
            _top.postValue(Response.Success(data))
        } else {
            _top.postValue(Response.Error("Data Not Found"))
        }
    }

    /**
     * This works the same as loadTrending but matches entries whose list equals the POPULAR name.
     */
    fun loadPopular() = viewModelScope.launch {
        if (featuredDataList.isNotEmpty()) {
            val response = mutableListOf<Featured>()
            featuredDataList.forEach {
                if (it.list == FeatureType.POPULAR.name) {
                    response.add(it)
                }
            }
            val data = response.firstOrNull()?.items.orEmpty()
            _popular.postValue(Response.Success(data))
        } else {
            _popular.postValue(Response.Error("Data Not Found"))
        }
    }

    /**
     * The flag starts as false, so the first update posts true. Observers should react to each
     * change rather than to a particular value.
     */
    private val _adInsert = MutableLiveData(false)
    val adInsert: LiveData<Boolean> get() = _adInsert
    fun updateAdInsert() {
        // This reads the current value and posts the opposite. The let block skips the post only
        // if the value is null.
        _adInsert.value?.let {
            _adInsert.postValue(!it)
        }
    }


    private val _adDelete = MutableLiveData(false)
    val adDelete: LiveData<Boolean> get() = _adDelete
    /**
     * This toggles the same way as updateAdInsert, but on the separate delete flag.
     */
    fun updateAdDelete() {
        _adDelete.value?.let {
            _adDelete.postValue(!it)
        }
    }

}
