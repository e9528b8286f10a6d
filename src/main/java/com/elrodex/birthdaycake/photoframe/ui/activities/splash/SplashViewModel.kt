/*
 * Exposes the stored first-launch flag from the app's billing data store as LiveData and clears it
 * on request by writing false on the IO dispatcher within viewModelScope. Both uses cast the
 * injected application context to MyApp, so that context must be a MyApp.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.photoframe.MyApp
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {
    /**
     * Null when billingDataStore is null; otherwise emits the stored values.
     */
    val isFirstRun: LiveData<Boolean>? =
        (context as MyApp).billingDataStore?.readIsAppOpenFirstTime()?.asLiveData()
    var needToRefreshAllRewardedItem: Boolean = true
    var canShowProScreen: Boolean = false

    /**
     * Returns the Job so callers can wait for or cancel the write.
     */
    fun firstRunCompleted(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            (context as MyApp).billingDataStore?.writeIsAppOpenFirstTime(false)
        }
    }
}
