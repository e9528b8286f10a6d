/*
 * Holds state for the collage layouts screen. On creation it loads frame templates and the
 * background asset file names in two coroutines, and publishes the templates through LiveData once
 * their loading ends; it then filters them by photo-slot count on request. The chosen split count
 * is stored per instance, while the chosen item index and template sit in companion fields, and
 * resetVariables clears all three. The info-dialog flag is read from DataStoreRepo as LiveData.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import com.elrodex.birthdaycake.photoeditor.helper.utils.FrameImageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LayoutsViewModel @Inject constructor(
    private val app: Application,
    private val dataStoreRepo: DataStoreRepo
) : AndroidViewModel(app) {
    companion object {
        /**
         * Companion fields are static, so they outlive any single view model instance until they
         * are reset.
         */
        var layoutSplitLimitItemSelected: Int = 0
        var layoutSplitLimitItemSelectedTemplateItem: TemplateItem? = null
    }

    val backgroundImagesList = ArrayList<String>()
    private val allTemplatesList = ArrayList<TemplateItem>()
    private val _allTemplateList = MutableLiveData<List<TemplateItem>>()
    val allTemplates: LiveData<List<TemplateItem>> get() = _allTemplateList
    var layoutSplitLimitSelected = 2
    val showInfoDialog = dataStoreRepo.readCollageLayoutDialogRun().asLiveData()

    init {
        viewModelScope.launch {
            FrameImageUtils.loadFrameImages(app.applicationContext) {
                if (it.isNotEmpty()) allTemplatesList.addAll(it)
            }
        }.invokeOnCompletion {
            _allTemplateList.postValue(allTemplatesList)
        }
        viewModelScope.launch {
            readBackgroundData()
        }
    }

    /**
     * Keeps only the templates whose photo count equals splitCounts, for example 3 keeps
     * three-slot layouts; before loading finishes, the result is empty.
     */
    fun getTemplates(splitCounts: Int): List<TemplateItem> {
        layoutSplitLimitSelected = splitCounts
        val temp = ArrayList<TemplateItem>()
        allTemplatesList.forEach {
            if (it.photoItemList.size == splitCounts) {
                temp.add(it)
            }
        }
        return temp
    }

    fun resetVariables() {
        layoutSplitLimitSelected = 2
        layoutSplitLimitItemSelected = 0
        layoutSplitLimitItemSelectedTemplateItem = null
    }

    fun dismissInfoDialog(): Job = viewModelScope.launch {
        dataStoreRepo.writeCollageLayoutDialogRun()
    }

    // Loads the file names under the "background" assets folder.
    private suspend fun readBackgroundData(): Boolean = withContext(Dispatchers.IO) {
        val list = app.applicationContext.assets.list("background")
        backgroundImagesList.clear()
        Log.e("Quentin", "BackgroundReceived-" + list!!.size)
        backgroundImagesList.addAll(list)
    }
}
