/*
 * Splash screen that waits for the ad-consent flow, then starts the ad SDKs, preloads ads, runs a
 * daily reward check and starts an 8 second countdown. When the countdown finishes, initIntro
 * reads the intro-complete flag once and sends the user to onboarding or MainActivity, usually
 * after an interstitial. Onboarding first waits for a remote config fetch that chooses which
 * onboarding activity opens. onPause cancels the countdown, and a later onResume restarts it with
 * 1 second, but only once consent has completed. Separately, a coroutine compares the stored
 * reward date with today and clears unlocked frame and sticker categories when the day differs.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.core.GoogleBilling
import com.example.inapp.helpers.Constants
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.Constant
import com.example.mobileads.helper.AppLovinPreLoadInterstitial
import com.example.mobileads.helper.loadAppOpenNew
import com.example.mobileads.helper.loadStaticInterstitial
import com.example.mobileads.helper.onPauseAppOpen
import com.example.mobileads.helper.showStaticInterstitialNew
import com.example.apponboarding.ui.main.activity.OnBoardingActivity
import com.example.apponboarding.ui.main.activity.OnBoardingSecondActivity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.ActivitySplashBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the annotated fields, so firebase is usable from onCreate onward.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    private val viewModel: SplashViewModel by viewModels()
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    /**
     * Stays true until the first onPause or onDestroy, which lets onResume tell the initial resume
     * apart from a return to the screen.
     */
    private var isFirstRun = true
    private var isAppRunFirstTime = true
    /**
     * Captured once when the activity is created, so the reward check uses that moment as "today"
     * even if the job reruns later.
     */
    private val calendar: Calendar = Calendar.getInstance()
    var dailyRewardJob: Job? = null

    /**
     * Set only inside the consent completion callback, and it gates the timer restart in onResume
     * so navigation cannot begin before ads have been set up.
     */
    private var isConsentFormCompleted = false

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    /**
     * Holds at most one live timer, because initTimer cancels the previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    var firstRunJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library expects installSplashScreen to be called before
        // super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebase.pushEvent(NewEventKeys.SPLASH_LOADING, null)

        // Reset to 3 on each splash start, and the first interstitial callbacks in initIntro set
        // it to 1.
        AdmobApplicationClass.adCountIsOd = 3
        AdmobApplicationClass.ADS_INITIALIZATION_COMPLETED = false
        initKochavaInstallerSdk()
        (application as? MyApp)?.billing = GoogleBilling(this.application, firebase)

        // Only the second callback drives the flow: SDK setup, ad preloading, the reward check and
        // the countdown all start from there.
        AdmobApplicationClass().checkAdmobConsent(
            this,
            {
                Log.w("DEV_CONSENT_GDPR","onCompletion")
            },
            {
                Log.w("DEV_CONSENT_GDPR","consentCompletionCallback")
                isConsentFormCompleted = true

                AdmobApplicationClass.initializeAppLovinSDK(this) {
                    AppLovinPreLoadInterstitial()
                }
                initAdmobAndLoadAd()
                checkLastRewardedDateAndUpdate()
                // Keeps an exception while preloading ads from skipping initTimer below, which
                // would otherwise leave the user stuck on the splash.
                try {
                    if (AdmobApplicationClass.CAN_LOAD_ADS) {
                        loadAppOpenNew()
                        loadStaticInterstitial({} ,{})
                    }
                } catch (e: Exception) {
                }

                // Navigation happens 8000 ms after consent completes, unless a pause cancels the
                // timer first.
                initTimer(8000)
            }
        )


    }

    private fun initAdmobAndLoadAd() {
        // Because of the safe call, no observer is registered when the view model exposes null.
        viewModel.isFirstRun?.observe(this) { isAppOpenFirstTime ->
            this.isAppRunFirstTime = isAppOpenFirstTime
            Log.e("SplashActivity", "isAppOpenFirstTime -$isAppOpenFirstTime")

        }
    }

    /**
     * The observer removes itself before it calls back, so each registration acts on exactly one
     * value, and later emissions cannot trigger a second navigation.
     */
    private fun <T> observeOnce(
        liveData: LiveData<T>,
        owner: LifecycleOwner,
        observer: (T) -> Unit
    ) {
        liveData.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                liveData.removeObserver(this)
                observer(value)
            }
        })
    }

    /**
     * If intro is not complete, routing waits for remote config and then an interstitial. A
     * showOnBoardingOne of 1 opens OnBoardingActivity and 2 opens OnBoardingSecondActivity. Any
     * other value opens nothing, but the splash still finishes.
     */
    private fun initIntro() {
        observeOnce(dataStoreViewModel.introComplete, this) { isComplete ->
            if (isComplete.not()) {
                    runCatching {
                            try {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // The remoteConfig callback runs whether the fetch succeeds,
                                    // fails or is cancelled, so routing always proceeds using
                                    // whatever value showOnBoardingOne holds by then.
                                    remoteConfig {
                                        Log.i("BoardCheck", "Remote Config Value: ${Constant.showOnBoardingOne}")
                                            // Both callbacks route the same way, and only the
                                            // first also sets adCountIsOd to 1.
                                            this@SplashActivity.showStaticInterstitialNew({
                                                AdmobApplicationClass.adCountIsOd = 1
                                                if (Constant.showOnBoardingOne.toInt() == 1) {
                                                    Log.i("BoardCheck", "Opening OnBoardingActivity")
                                                    startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java))
                                                } else if (Constant.showOnBoardingOne.toInt() == 2) {
                                                    Log.i("BoardCheck", "Opening OnBoardingSecondActivity")
                                                    startActivity(Intent(this@SplashActivity, OnBoardingSecondActivity::class.java))
                                                }
                                                finish()
                                            },{
                                                if (Constant.showOnBoardingOne.toInt() == 1) {
                                                    Log.i("BoardCheck", "Opening OnBoardingActivity")
                                                    startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java))
                                                } else if (Constant.showOnBoardingOne.toInt() == 2) {
                                                    Log.i("BoardCheck", "Opening OnBoardingSecondActivity")
                                                    startActivity(Intent(this@SplashActivity, OnBoardingSecondActivity::class.java))
                                                }
                                                finish()
                                            })

                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("SplashActivity", "ExceptionIn firstRunJob")
                            }
                }
            } else {
                // Pro users go straight to MainActivity without the interstitial step.
                if (Constants.isProVersion()){
                    runCatching {
                        startActivity(Intent(applicationContext, MainActivity::class.java))
                        finish()
                    }
                } else {
                    // MainActivity always receives isAppOpenFirstTime as false on this path,
                    // whichever callback fires.
                    this@SplashActivity.showStaticInterstitialNew({
                        AdmobApplicationClass.adCountIsOd = 1
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("isAppOpenFirstTime", false))
                        finish()
                    }, {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("isAppOpenFirstTime", false))
                        finish()

                    })
                }
            }
        }
    }

    /**
     * The one second tick interval does nothing because onTick is empty, so only onFinish matters.
     * Cancelling first stops the consent callback and onResume from leaving two timers that would
     * each call initIntro.
     */
    private fun initTimer(loadTime: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(loadTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                // Skips navigation when the activity is already going away, since the timer can
                // fire after teardown has begun.
                if (isDestroyed || isFinishing || isFinishing || isDestroyed) return
                initIntro()

            }
        }.start()
    }

    /**
     * The first resume is skipped because the consent callback starts the 8 second timer. For
     * example, if the user backgrounds the app 3 seconds in and comes back after consent,
     * navigation happens 1 second after returning.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstRun.not() && isConsentFormCompleted)
            initTimer(1000)
    }

    override fun onPause() {
        super.onPause()
        // Marks later resumes as returns, and cancels the timer so no navigation starts while the
        // screen is in the background.
        isFirstRun = false
        countDownTimer?.cancel()
        onPauseAppOpen()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFirstRun = false
        countDownTimer?.cancel()
    }

    // Compares the stored reward date with today and resets rewarded unlocks when the day changed
    private fun checkLastRewardedDateAndUpdate() {
        // repeatOnLifecycle reruns the block each time the activity reaches STARTED, so the check
        // can run again after a return from the background.
        dailyRewardJob = lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A missing application instance or data store ends this run quietly, leaving both
                // view model flags unchanged.
                val isInitialized = (application as? MyApp) ?: return@repeatOnLifecycle
                val billingDataStore = isInitialized.billingDataStore ?: return@repeatOnLifecycle

                // first() takes the current stored value, and a null flow ends the run.
                var previousDate = billingDataStore.readDailyRewardDate(this@SplashActivity)
                    ?.first() ?: return@repeatOnLifecycle
                var currentDate = ""
                Log.e("DailyReward", "readingDate")
               try {
                   if (calendar != null) {
                       // Locale.ENGLISH keeps the stored string independent of the device
                       // language, so later parsing with the same pattern matches.
                       val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                       currentDate = dateFormat.format(calendar.time)
                       Log.e("DailyReward", "CurrentDateIs:$currentDate")
                   }
                   // An empty stored date is treated as the first run: today is written and both
                   // flags are raised.
                   if (previousDate.isEmpty()) {
                       Log.e("DailyReward", "InsetingDateFirstTime:$currentDate")
                       viewModel.needToRefreshAllRewardedItem = true
                       viewModel.canShowProScreen = true

                       billingDataStore.writeDailyRewardDate(this@SplashActivity, currentDate)
                   } else {
                       val formatter: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                       Log.e("DailyReward", "LastDateIs:$previousDate")
                       // Both strings parse to midnight of their day, so compareTo compares whole
                       // days only. If the stored date is yesterday, result is negative; if it is
                       // tomorrow, result is positive. Either way the flags go up and today is
                       // written.
                       val oldDate = formatter.parse(previousDate)
                       val curDate = formatter.parse(currentDate)
                       if (oldDate != null) {
                           val result = oldDate.compareTo(curDate)
                           if (result > 0) {
                               Log.e("DailyReward", "Date is after")
                               viewModel.needToRefreshAllRewardedItem = true
                               viewModel.canShowProScreen = true

                               System.out.printf(
                                   "%s is after %s",
                                   previousDate, currentDate
                               )
                               billingDataStore.writeDailyRewardDate(this@SplashActivity, currentDate)
                           } else if (result < 0) {
                               viewModel.needToRefreshAllRewardedItem = true
                               viewModel.canShowProScreen = true
                               Log.e("DailyReward", "Date is before")
                               System.out.printf(
                                   "%s is before %s",
                                   previousDate, currentDate
                               )
                               billingDataStore.writeDailyRewardDate(this@SplashActivity, currentDate)
                           } else {
                               viewModel.needToRefreshAllRewardedItem = false
                               viewModel.canShowProScreen = false
                               System.out.print("Both dates are equal")
                               Log.e("DailyReward", "Both dates are equal")
                           }
                       }
                   }
                   refreshAllRewardedData()
               } catch (e: Exception) {
                   // If parsing fails, for example on a malformed stored string, the code behaves
                   // like a new day: it raises both flags, overwrites the stored date and clears
                   // the unlocks.
                   Log.e("DailyReward", "RemainingTimeManagementError: ${e.message}")
                   viewModel.needToRefreshAllRewardedItem = true
                   viewModel.canShowProScreen = true

                   billingDataStore.writeDailyRewardDate(this@SplashActivity, currentDate)
                   refreshAllRewardedData()
               }

            }
        }



    }

    private fun refreshAllRewardedData() {
        // Runs on Main in a new scope that is not tied to this activity's lifecycle, so the
        // clearing can finish after the splash closes.
        CoroutineScope(Dispatchers.Main).launch {
            if (viewModel.needToRefreshAllRewardedItem.not()) return@launch
            (application as? MyApp)?.billingDataStore?.let { store ->
                store.writeUnlockFrameCategories("")
                store.writeUnlockStickerCategories("")
            } ?: return@launch

        }
    }


    /**
     * Keeps the last Firebase Remote Config instance obtained by remoteConfig.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Every path, whether fetch complete, cancel, failure or an exception while setting up, ends
     * in onCompletion. The completed flag stops the cancel and failure listeners from calling it
     * again once the complete listener has already run.
     */
    private fun remoteConfig(onCompletion: () -> Unit) {
        var completed = false
        runCatching {
            Firebase.remoteConfig.also {
                remoteConfig = it
            }.let {
                runCatching {
                    Log.i("TAG", "remoteConfig:")
                    it.setDefaultsAsync(R.xml.remote_config_default)

                    it.setConfigSettingsAsync(remoteConfigSettings {
                        // With a 60 second minimum interval, a fetch within a minute of the last
                        // one reuses the cached values instead of reaching the server.
                        fetchTimeoutInSeconds = 60
                        minimumFetchIntervalInSeconds = 60
                    })

                    it.fetchAndActivate().addOnCompleteListener(this@SplashActivity) { _ ->
                        completed = true
                        runCatching {
                            // These values are read whatever the fetch outcome, so they come from
                            // the activated config or from the remote_config_default XML defaults.
                            Constant.showOnBoardingOne = it["show_on_boarding_one"].asLong()
                            Constant.showOnBoardingScreen1 = it["show_boarding_screen_one"].asBoolean()
                            Constant.showOnBoardingScreen2 = it["show_boarding_screen_two"].asBoolean()
                            Constant.showOnBoardingScreen3 = it["show_boarding_screen_three"].asBoolean()
                            Log.i("REMCONFIGBOARDING", "remoteConfig: ${Constant.showOnBoardingOne}, screen1 ${Constant.showOnBoardingScreen1} screen2 ${Constant.showOnBoardingScreen2} screen3 ${Constant.showOnBoardingScreen3}")

                            onCompletion()
                        }.onFailure {
                            // Even if reading a key throws, onCompletion still runs, so onboarding
                            // routing is never blocked by a bad value.
                            onCompletion()
                        }
                    }.addOnCanceledListener {
                        Log.i("TAG", "remoteConfig: cancel")
                        if (!completed) onCompletion()
                    }.addOnFailureListener {
                        if (!completed) onCompletion()
                    }
                }.onFailure {
                    onCompletion()
                }
            }
        }.onFailure {
            onCompletion()
        }
    }


    private fun initKochavaInstallerSdk() {
    }

}
