/*
 * Keeps the current ViewPager page index in LiveData, starting at 0, so it survives configuration
 * changes.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyFilesViewModel1 @Inject constructor() : ViewModel() {
    var currentIndexOfViewPager = MutableLiveData(0)
}
