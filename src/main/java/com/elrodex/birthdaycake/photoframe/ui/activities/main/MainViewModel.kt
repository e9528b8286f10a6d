package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts at HOME, so the first observer receives HOME at once.
     */
    private val _bottomNavAction: MutableLiveData<BottomNav> =
        MutableLiveData<BottomNav>(BottomNav.HOME)
    val bottomNavAction: LiveData<BottomNav> = _bottomNavAction
    private val _ProScreenClose: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)
    val proScreenClose: LiveData<Boolean> = _ProScreenClose

    /**
     * The same selection as a property: reading gives the last delivered value, and setting posts
     * it as setBottomNav does.
     */
    var bottomNav: BottomNav
        get() = _bottomNavAction.value ?: BottomNav.HOME
        @JvmName("postBottomNav") set(value) = setBottomNav(value)

    fun setBottomNav(bottomNav: BottomNav) {
        // postValue may be called from any thread and delivers later on the main thread. Several
        // calls before delivery keep only the last value.
        _bottomNavAction.postValue(bottomNav)
    }

    fun setProScreenClose(
        bottomNav: Boolean
    ) {
        // Same posting rule as setBottomNav: only the last value posted before delivery reaches
        // observers.
        _ProScreenClose.postValue(bottomNav)
    }

    // Called only to force creation of the lazily obtained view model.
    fun dummyMethodToInitializeTheObjectWithLazyInitialization() {}
}
