/*
 * Hosts the app's main screen: a navigation host whose four top-level destinations share a custom
 * bottom bar, a side drawer menu, and ads and cross-promotion content for users who are not pro.
 * onCreate builds the dialogs, drawer adapter, navigation and observers in a fixed order. It then
 * either launches the pro screen on a first open or checks for a Play in-app update. The pro
 * screen's result returns through MainViewModel.proScreenClose, which rebuilds the bottom bar and
 * runs the update check that was put off. feedbackText and feedbackImage carry the user's feedback
 * draft between the feedback dialog, the gallery picker and the e-mail step, and
 * exitCrossPromoList is filled by the cross-promo observer and handed to the exit dialog on back
 * press.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.animatedbottomnav.listener.OnTabSelectedListener
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.helper.setAnimation
import com.example.mobileads.crosspromo.helper.setInterstitialCrossPromo
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinPreLoadInterstitial
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.loadAppOpenNew
import com.example.mobileads.helper.loadInterstitial
import com.example.mobileads.helper.preLoadInterstitial
import com.example.mobileads.helper.show
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createExitDialog
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.createRateDialog
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.privacyPolicy
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.shareApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.ActivityMainBinding
import com.elrodex.birthdaycake.photoframe.databinding.MainNavMenuBinding
import com.elrodex.birthdaycake.photoframe.helpers.Lists
import com.elrodex.birthdaycake.photoframe.helpers.setOnSingleClickListener
import com.elrodex.birthdaycake.photoframe.ui.activities.PERMISSION_REQUEST_CODE_NOTIFICATION
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects fields such as firebase during super.onCreate, so they can be used only after that
 * call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in initNavigationGraph and read by onSupportNavigateUp; as a lateinit, it must be
     * set before any up navigation can happen.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use gets
     * the same views.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Public so other screens can navigate through it; it stays unset until initViews has run
     * inside onCreate.
     */
    lateinit var navController: NavController
    /**
     * Rebuilt on each back press from the home destination; onPause and onDestroy dismiss it if it
     * is showing.
     */
    private var exitDialog: Dialog? = null
    private var rateUsDialog: Dialog? = null
    var feedbackDialog: Dialog? = null
    /**
     * Draft text and picked image for feedback; the gallery picker path sets the image and the
     * submit callback reads both.
     */
    var feedbackText: String? = null
    var feedbackImage: File? = null
    /**
     * Keeps the drawer's click listeners from being attached again each time openDrawer runs.
     */
    private var alreadyInitNavigationMenu = false
    private var crossPromoAppsRV: CrossPromoAppsRV? = null
    /**
     * Taken from the launching intent's "isAppOpenFirstTime" extra; false when the extra is
     * absent.
     */
    var isFirstTime = false
    private var alreadyPro = false
    val viewModel by viewModels<MainViewModel>()
    private val crossPromoViewModel by viewModels<CrossPromoViewModel>()
    /**
     * Exit-panel icons from the latest cross-promo success, passed by reference to each exit
     * dialog built in onBackPressed.
     */
    private val exitCrossPromoList = ArrayList<CrossPromoItem>()

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Ad loading runs only when AdmobApplicationClass.CAN_LOAD_ADS allows it; any exception is
        // logged so the rest of onCreate still runs.
        try {
            if (AdmobApplicationClass.CAN_LOAD_ADS) {
                loadAppOpenNew()
                loadInterstitial({}, {})
            }
        } catch (e: Exception) {
            Log.e("TAG", "onCreate: ", e)
        }

        // Runs whatever the CAN_LOAD_ADS flag says.
        preLoadInterstitial()
        // The drawer's promo list is made once, here, so the one cross-promo observer below fills
        // it; opening the drawer adds no further observer or icon animation.
        initRecyclerViewDrawer(MainNavMenuBinding.bind(binding.navigationView.getHeaderView(0)))
        initCrossPromoAds(binding)
        // feedbackText and feedbackImage are both still null here, so the dialog starts empty. The
        // first callback sends the e-mail, attaching feedbackImage only when the gallery path has
        // set it. The second keeps the typed text and opens the gallery, whose callback later
        // reopens the dialog.
        feedbackDialog =
            createFeedbackDialog(feedbackText, feedbackImage, { feedBack, photo ->
                feedbackText = feedBack
                if (feedbackImage != null) {
                    feedbackEmail(
                        "feedback@studio.example",
                        feedbackText ?: "",
                        feedbackImage!!
                    )
                } else {
                    feedbackEmail(
                        "feedback@studio.example",
                        feedbackText ?: ""
                    )
                }
            }, {
                feedbackText = it
                galleryPicker.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                )
            })
        // A rating of 4 or 5 goes to the store rating flow; anything lower, for example 3, opens
        // the feedback dialog.
        rateUsDialog = createRateDialog { stars ->
            if (stars >= 4) {
                this.rateUs()
            } else {
                feedbackDialog?.show()
            }
        }
        // initViews assigns navController, so it has to come before anything that navigates or
        // reads the current destination.
        initViews(binding)
        firebase.pushEvent(NewEventKeys.MAIN_SCREEN, null)
        // Builds the bottom bar and starts listening for tab requests from the view model.
        setBottomNavigationObserver(binding)
        intent?.run {
            isFirstTime = getBooleanExtra("isAppOpenFirstTime", false)
            if (isFirstTime) {
                // MyApp.isProShow is set before launching, so the pro screen is shown at most once
                // while that flag stays true; later first-time opens go straight to the update
                // check.
                if (!MyApp.isProShow){
                    Log.e("DevLog", "ShowingProFragment")
                    MyApp.isProShow = true
                    // When the pro screen is launched, the update check is put off until
                    // proScreenLauncher reports that it has closed.
                    proScreenLauncher.launch(Intent(this@MainActivity, ProWithSubscriptionActivity::class.java).apply {
                        putExtra("show_ad", true)
                    })
                } else {
                    checkInAppUpdate()
                }
            } else {
                checkInAppUpdate()
            }
        }

        // A true value rebuilds the bottom bar, which sets its colours, items and tab listener
        // again, and runs the update check that was put off.
        viewModel.proScreenClose.observe(this) { shouldClose ->
            if (shouldClose) {
                initCustomBottomNav(binding)
                checkInAppUpdate()
            }
        }

        // Initialize AppLovin SDK
        AdmobApplicationClass.initializeAppLovinSDK(this) {
            // Pre-load the initial Interstitial ad when SDK is initialized
            AppLovinPreLoadInterstitial()
        }
        // Fills the version name used by feedback before any feedback can be sent.
        checkVersionName()
    }

    /**
     * Looks up this app's own package info and stores versionName in
     * Constants.feedBackVersionName; if the lookup fails, the stack trace is printed and the
     * stored value is left as it was.
     */
    private fun checkVersionName(){
        try {
            val packageManager: PackageManager = this.packageManager
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, 0)
            Constants.feedBackVersionName = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    /**
     * Asynchronous: the success listener fires later and starts a flow only when an update is
     * available and the IMMEDIATE type is allowed; in every other case nothing happens.
     */
    private fun checkInAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val updateInfoTask = appUpdateManager.appUpdateInfo
        updateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                firebase.pushEvent(EventKey.APP_UPDATE_LAUNCHED.eventName, null)
                try {
                    // The flow's outcome arrives in inAppUpdateResultLauncher; an exception while
                    // starting it is caught and the activity carries on.
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        inAppUpdateResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val inAppUpdateResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) {
                firebase.pushEvent(EventKey.APP_UPDATE_CANCELLED.eventName, null)
            } else {
                firebase.pushEvent(EventKey.APP_UPDATED.eventName, null)
                firebase.pushEvent(EventKey.APP_RESUME_AFTER_UPDATE.eventName, null)
                finishAffinity()
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }

    /**
     * The pro screen is an activity, so its closing comes back here as a result and is reported
     * through proScreenClose.
     */
    private val proScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result counts as a close, whatever its code.
            viewModel.setProScreenClose(true)
        }

    /**
     * Dismissing here keeps the exit dialog from staying on screen after the activity leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        exitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Dismissing here as well keeps the window from outliving the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun initViews(binding: ActivityMainBinding) {
        initNavigationGraph(binding)
        initCrossPromoAdsInterstitial()
        // Hides the floating cross-promo icon once the pro flag becomes true; nothing here shows
        // it again.
        com.example.inapp.helpers.Constants.isProVersion.observe(this) {
            if (it) {
                binding.crossPromoAdIv.hide()
            }
        }
    }

    private fun initNavigationGraph(binding: ActivityMainBinding) {
        setSupportActionBar(binding.dummyToolbar)
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // These four destinations count as top level, so the toolbar shows no up arrow on them.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.featured,
            R.id.home,
            R.id.my_file,
            R.id.menu
        ).apply {
            // No drawer is tied to up navigation, and the fallback returns false, so
            // onSupportNavigateUp falls through to super when there is nothing to pop.
            setOpenableLayout(null)
            setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener { false })
        }.build()
        binding.dummyToolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
        }
        // After the optional full-screen ad, the back stack is popped to home, keeping home
        // itself, and the bar is moved to tab 1 to match.
        binding.homeBtn.setOnClickListener {
            checkAndShowFullScreenAd(
                onComplete = {
                    navController.popBackStack(R.id.home, false)
                    binding.bottomNav.selectTab(1)
                }
            )
        }
        binding.homeUpBtn.setOnClickListener {
            checkAndShowFullScreenAd(onComplete = BackNavigation(this))
        }
        // The app bar is hidden first and shown again only for the save destinations. The bottom
        // bar is visible only on the four top-level destinations; for example, reaching
        // saveFragment hides the bottom bar and shows the app bar.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            binding.appBarLayout.hide()
            when (destination.id) {
                R.id.featured, R.id.home, R.id.menu, R.id.my_file -> {
                    Log.e("DevLog", "featured")
                    binding.bottomNavContainer.visibility = View.VISIBLE
                }

                R.id.saveFragment, com.elrodex.birthdaycake.collagemaker.R.id.savedFragment, R.id.savedVideoFragment -> {
                    Log.e("DevLog", "saveFragment")
                    binding.bottomNavContainer.visibility = View.GONE
                    binding.appBarLayout.show()
                }
                else -> {
                    Log.e("DevLog", "Destination Else")
                    binding.bottomNavContainer.visibility = View.GONE
                }
            }
            // Keeps the highlighted tab in step when home is reached by popping rather than by a
            // tab tap.
            if (destination.id == R.id.home) {
                binding.bottomNav.selectTab(1)
            }
        }
        // The notification permission exists only from API 33, so older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE_NOTIFICATION)
            }
        }
    }

    /**
     * Public entry for opening the drawer; each call refreshes the pro and non-pro menu sections
     * first.
     */
    fun openDrawer() {
        initNavigationMenu(binding)
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun initNavigationMenu(binding: ActivityMainBinding, isPro: Boolean = false) {
        // Locking the drawer closed stops swipe gestures; the programmatic openDrawer call still
        // opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val navMenuBinding = MainNavMenuBinding.bind(binding.navigationView.getHeaderView(0))
        // Listeners are attached only on the first call, while the visibility block below runs on
        // every call, so the pro state stays current.
        if (!alreadyInitNavigationMenu) {
            navMenuBinding.shareContainer.setOnSingleClickListener {
                // Each menu action updates the click count before doing its own work.
                checkAndUpdateClickCount()
                firebase.pushEvent(NewEventKeys.MENU_SHARE_BTN, null)
                shareApp(getString(R.string.app_name))
            }
            navMenuBinding.rateUsContainer.setOnSingleClickListener {
                checkAndUpdateClickCount()
                firebase.pushEvent(NewEventKeys.MENU_RATE_BTN, null)
                rateUs()
            }
            navMenuBinding.privacyPolicyContainer.setOnSingleClickListener {
                checkAndUpdateClickCount()
                firebase.pushEvent(NewEventKeys.MENU_PRIVACY_BTN, null)
                privacyPolicy()
            }
            navMenuBinding.feedBackContainer.setOnSingleClickListener {
                checkAndUpdateClickCount()
                binding.drawerLayout.close()
                firebase.pushEvent(NewEventKeys.MENU_FEEDBACK_BTN, null)
                feedbackDialog.also {
                    if (it != null && !it.isShowing) {
                        it.show()
                    }
                }
            }
            navMenuBinding.proBtn.setOnSingleClickListener {
                try {
                    binding.drawerLayout.close()
                    startActivity(
                        Intent(
                            this@MainActivity,
                            ProWithSubscriptionActivity::class.java
                        )
                    )
                } catch (ex: Exception) {
                }
            }
            // Takes users to their Play subscriptions page; this entry is shown only to pro users.
            navMenuBinding.cancelSubscriptionContainer.setOnSingleClickListener {
                openPlayStoreAccount()
            }
        }
        // Users who are not pro see recommended apps and ad labels; pro users see only the
        // cancel-subscription entry.
        if (!AdmobApplicationClass.isProVersion) {
            navMenuBinding.recommendedAppsRv.show()
            navMenuBinding.topCard.show()
            navMenuBinding.moreAppsTv.show()
            navMenuBinding.adsTv.show()
            navMenuBinding.cancelSubscriptionContainer.hide()
        } else {
            navMenuBinding.recommendedAppsRv.hide()
            navMenuBinding.topCard.hide()
            navMenuBinding.moreAppsTv.hide()
            navMenuBinding.adsTv.hide()
            navMenuBinding.cancelSubscriptionContainer.show()
        }
        alreadyInitNavigationMenu = true
    }

    /**
     * When no app can handle the view intent, a toast is shown instead.
     */
    private fun openPlayStoreAccount() {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("Cant open the browser")
            e.printStackTrace()
        }
    }

    /**
     * The adapter starts with an empty list and is filled later by the SETTING_PANEL branch of
     * initCrossPromoAds. A click opens the item's URL only when the string is not blank.
     */
    private fun initRecyclerViewDrawer(navMenuBinding: MainNavMenuBinding) {
        crossPromoAppsRV = CrossPromoAppsRV(
            firebase,
            PanelConstants.SETTING_PANEL.lowercase(),
            getString(R.string.app_name),
            ArrayList(),
        ) {
            if (it.isNotBlank()) {
                val uri: Uri = Uri.parse(it)
                openUrl(uri)
            }
        }
        navMenuBinding.recommendedAppsRv.adapter = crossPromoAppsRV
    }


    /**
     * The action's ordinal is used as the tab index, so the order of that enum's values has to
     * match the order of tabs from Lists.menuList.
     */
    private fun setBottomNavigationObserver(binding: ActivityMainBinding) {
        initCustomBottomNav(binding)
        binding.bottomNav.run {
            viewModel.bottomNavAction.observe(this@MainActivity) { action ->
                selectTab(action.ordinal)
            }
        }
    }

    /**
     * Called from onCreate and again when the pro screen closes, so each call resets the colours,
     * items and tab listener.
     */
    private fun initCustomBottomNav(binding: ActivityMainBinding) {
        binding.bottomNav.run {
            accentColor = ContextCompat.getColor(
                this@MainActivity.applicationContext,
                2131099679
            )
            backColor = ContextCompat.getColor(
                this@MainActivity.applicationContext,
                2131099716
            )
            textColor = ContextCompat.getColor(
                this@MainActivity.applicationContext,
                2131100652
            )
            iconColor = ContextCompat.getColor(
                this@MainActivity.applicationContext,
                2131099866
            )
            iconSelectedColor = ContextCompat.getColor(
                this@MainActivity.applicationContext,
                2131099867
            )
            // Tab items come from Lists.menuList; position numbers in the listener below index
            // into that list.
            setItems(with(Lists) { applicationContext.menuList() })
            setOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    // Position 0 opens Featured and 1 opens Home, each after a possible
                    // full-screen ad; 2 opens My Files once media permissions are granted. Any
                    // other position has no action here.
                    when (position) {
                        0 -> {
                            checkAndShowFullScreenAd(
                                false,
                                false,
                                0L,
                                onComplete = FeaturedTabListener(this@MainActivity)
                            )
                        }
                        1 -> {
                            checkAndShowFullScreenAd(
                                false,
                                false,
                                0L,
                                onComplete = HomeTabListener(this@MainActivity)
                            )
                        }
                        2 -> {
                            // API 33 and later use the per-media read permissions; older versions
                            // ask for the storage read and write pair.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                checkAndRequestPermissions(
                                    appPermissions = arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    ),
                                    action = TabMyFileAdAction(this@MainActivity),
                                    declineAction = {
                                        showToast("Permission denied")
                                    }
                                )
                            } else {
                                checkAndRequestPermissions(
                                    arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ),
                                    action = TabMyFileAdAction(this@MainActivity),
                                    declineAction = {
                                        showToast("Permission denied")
                                    }
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Users who are not pro get an observer that, on each success, stores the items in
     * Constants.crossPromo and sends each placement's icons to its own view. Placements are
     * compared after lowercasing both sides, so case does not matter.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun initCrossPromoAds(binding: ActivityMainBinding) {
        if (!AdmobApplicationClass.isProVersion) {
            crossPromoViewModel.crossPromoAds.observe(this) { data ->
                when (data) {
                    is Response.Loading -> {}
                    is Response.Success -> {
                        data.data?.let { crossPromoItems ->
                            Constants.crossPromo = crossPromoItems
                            Log.d("TAG", "initCrossPromoAds: loaded")
                            crossPromoItems.forEach { crossPromoItem ->
                                if (crossPromoItem.placement?.lowercase() == PanelConstants.EXIT_PANEL.lowercase()) {
                                    crossPromoItem.ads?.icon?.let { adsList ->
                                        exitCrossPromoList.clear() // Clear existing list before adding new ones
                                        exitCrossPromoList.addAll(adsList)
                                    }
                                }
                                if (crossPromoItem.placement?.lowercase() == PanelConstants.MAIN_MENU.lowercase()) {
                                    crossPromoItem.ads?.icon?.let {
                                        setAnimation(
                                            firebase,
                                            binding.crossPromoAdIv,
                                            PanelConstants.MAIN_MENU.lowercase(),
                                            it
                                        )
                                    }
                                }

                                if (crossPromoItem.placement?.lowercase() == PanelConstants.SETTING_PANEL.lowercase()) {
                                    crossPromoItem.ads?.icon?.let { list ->
                                        MainNavMenuBinding.bind(binding.navigationView.getHeaderView(0))
                                            .recommendedAppsRv
                                            .post {
                                                crossPromoAppsRV?.updateDataList(list)
                                            }
                                    }
                                }
                            }
                        }
                    }
                    is Response.Error -> {}
                }
            }
        } else {
            // Pro users never observe cross-promo data here, so the floating icon is simply
            // hidden.
            binding.crossPromoAdIv.hide()
        }
    }


    /**
     * Adds a second observer to the same cross-promo data, only if the user is not pro and the
     * network is up when this runs. It passes the MAIN_MENU interstitial list on only when that
     * list is not empty.
     */
    private fun initCrossPromoAdsInterstitial() {
        if (!AdmobApplicationClass.isProVersion && isNetworkAvailable()) {
            crossPromoViewModel.crossPromoAds.observe(this) { data ->
                when (data) {
                    is Response.Loading -> {}
                    is Response.Success -> {
                        data.data?.let { promos ->
                            for (i in promos.indices) {
                                if (promos[i].placement?.lowercase() == PanelConstants.MAIN_MENU.lowercase()) {
                                    promos[i].ads?.let {
                                        val interstitialList = it.interstitial
                                        if (!interstitialList.isNullOrEmpty()) {
                                            setInterstitialCrossPromo(
                                                firebase,
                                                PanelConstants.MAIN_MENU.lowercase(),
                                                interstitialList
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Response.Error -> {}
                }
            }
        }
    }

    /**
     * While Constants.saveInProgress is true, up navigation is refused by returning false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (!Constants.saveInProgress) {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        } else {
            false
        }
    }

    /**
     * While a save is in progress, back presses are ignored. The Featured, My Files and Menu tabs
     * return to the Home tab, Home opens the exit dialog, and every other destination goes through
     * the back dispatcher.
     */
    override fun onBackPressed() {
        if (!Constants.saveInProgress) {
            if (navController.currentDestination?.id == R.id.featured
                || navController.currentDestination?.id == R.id.my_file
                || navController.currentDestination?.id == R.id.menu
            ) {
                binding.bottomNav.selectTab(1)
            } else if (navController.currentDestination?.id == R.id.home) {
                // A new exit dialog is built on each back press from Home. Exiting, by the left
                // button or by back inside the dialog, clears the app's current-activity reference
                // and finishes the whole task. The right button shows the rating dialog only while
                // the activity is alive.
                exitDialog =
                    createExitDialog(
                        firebase = firebase,
                        placement = PanelConstants.EXIT_PANEL,
                        isProVersion = AdmobApplicationClass.isProVersion,
                        onLeftBtnAction = {
                            setActivityNull()
                            finishAffinity()
                        },
                        onRightBtnAction = {
                            if (!isFinishing && !isDestroyed) {
                                rateUsDialog?.show()
                            }
                        },
                        backPressAction = {
                            setActivityNull()
                            finishAffinity()
                        },
                        crossPromoList = exitCrossPromoList
                    )

                exitDialog?.show()
                showToast("Press Back Again To Exit...!")
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Clears the app observer's current-activity reference before the task finishes; any exception
     * is logged and the exit goes ahead.
     */
    private fun setActivityNull() {
        try {
            val app = application
            if (app is MyApp) {
                app.appObserver.apply {
                    mCurrentActivity = null
                }
            }
        } catch (ex: Exception) {
            Log.e("DevLog", "Facing Issue in setActivityNull")
        }
    }

    /**
     * Registered at construction for the same reason as inAppUpdateResultLauncher. The copy runs
     * on Dispatchers.IO; GalleryPickerCallback then sets feedbackImage and shows the feedback
     * dialog again with the typed text and the picked image.
     */
    private val galleryPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled, and the URI is null when the result carries no data.
                val uri = result.data?.data
                // The copy runs off the main thread, inside the activity's lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Copy the picked image into the cache so it can be attached to the feedback e-mail
                    GalleryPickerCallback(uri, this@MainActivity).invoke(this)
                }
            }
        }
}
