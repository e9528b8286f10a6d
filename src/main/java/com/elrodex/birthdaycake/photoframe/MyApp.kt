/*
 * Sets up app-wide state when the process starts, after Hilt has injected its fields in
 * super.onCreate. Two observers are hooked to both the process lifecycle and each activity's
 * lifecycle callbacks. The pro flag is kept in step across a shared LiveData, the ad flags, the
 * asset flags and a BillingDataStore. The stored value is read back and pushed into the LiveData,
 * whose observer copies each change to the flags and, once that restore has happened, saves it.
 * Three background files are then saved off the main thread.
 */
package com.elrodex.birthdaycake.photoframe

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import com.example.inapp.helpers.Constants
import com.example.inapp.repo.datastore.BillingDataStore
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.slideshow.extensions.saveFile
import com.elrodex.birthdaycake.photoframe.helpers.AppObserver
import com.elrodex.birthdaycake.photoframe.helpers.AppObserverNew
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApp : Hilt_MyApp() , LifecycleObserver {

    companion object {
        var isProShow = false
    }

    /**
     * Hilt fills this during super.onCreate, so it may only be read after that call returns.
     */
    @Inject
    lateinit var appObserver: AppObserver

    private lateinit var appObserverNew: AppObserverNew

    override fun onCreate() {
        // Must stay first, because it injects appObserver, which is registered further down.
        super.onCreate()

        AdmobApplicationClass.isAppActive = true
        // Each observer is registered twice, so it receives both app-wide foreground and
        // background events and each activity's callbacks.
        appObserverNew = AppObserverNew(AdmobApplicationClass.appOpenNew, this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appObserverNew)
        registerActivityLifecycleCallbacks(appObserverNew)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver)
        registerActivityLifecycleCallbacks(appObserver)
        AdmobApplicationClass()
        AdmobApplicationClass.clickCount = 3

        val billingDataStore = BillingDataStore(applicationContext)
        this.billingDataStore = billingDataStore

        // Apply pro status changes to ads and asset flags, then persist them
        val isProVersion = Constants.isProVersion
        // Registered before the restore, so a restored value also passes through here.
        // observeForever is never removed and lives as long as the process. Nothing is written
        // until the stored value has been read back, so the LiveData's initial false cannot
        // overwrite a stored true.
        var restored = false
        isProVersion.observeForever { isProUser ->
            Log.e("Alex","WriteIsPro: ${isProUser}")
            AdmobApplicationClass.isProVersion = isProUser
            com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset = isProUser
            com.elrodex.birthdaycake.myassets.helpers.Constants.removedWaterMark = isProUser
            if (restored) GlobalScope.launch {
                this@MyApp.billingDataStore?.writeIsPro(isProUser)
            }
        }


        // Restore the stored pro status
        this.billingDataStore?.let {
            it.readIsPro()?.let { flow ->
                flow.asLiveData()?.observeForever { value ->
                    synchronized(this) {
                        AdmobApplicationClass.isProVersion = value
                        com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset = value
                        com.elrodex.birthdaycake.myassets.helpers.Constants.removedWaterMark = value
                        // Set before the value is pushed into isProVersion, so the observer
                        // registered above treats this change as already restored and writes it
                        // back to the store.
                        restored = true
                        isProVersion.value = value
                    }
                }
            }
        }




        // Each file is saved in its own IO coroutine, so the three run concurrently and onCreate
        // returns without waiting for them.
        GlobalScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                this@MyApp.saveFile("bg1")
            }
            CoroutineScope(Dispatchers.IO).launch {
                this@MyApp.saveFile("bg2")
            }
            CoroutineScope(Dispatchers.IO).launch {
                this@MyApp.saveFile("bg3")
            }

        }



    }
}
