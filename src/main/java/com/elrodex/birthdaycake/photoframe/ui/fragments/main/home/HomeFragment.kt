/*
 * Runs the app's home screen: it wires the feature buttons to their flows and decides whether the
 * banner, native ad, go-pro card or cake background is visible, based on pro status. onCreateView
 * inflates the binding and launches initViews, which sets up the go-pro card, the click listeners
 * and a pro-status observer, in that order. onResume requests a banner; on the second banner
 * failure it switches to a native ad, and if that fails too it falls back to an AppLovin native
 * ad. showAppOpenNew hides every ad slot, waits 500 ms, shows an app-open ad and then restores the
 * screen ads. The visibleAd flag links showAppOpenNew and onResume, and ad callbacks check
 * _binding because they can arrive after the view is destroyed.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.slideshow.activity.model.EditorType
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onResumeOnBoardingBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAppOpenNew
import com.example.mobileads.helper.showInterstitial
import com.example.mobileads.helper.showNative
import com.elrodex.birthdaycake.myassets.helpers.EventTracking
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FragmentHomeBinding
import com.example.mobileads.helper.invisible
import com.elrodex.birthdaycake.photoframe.helpers.setOnSingleClickListener
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class performs field injection when the fragment attaches, so firebase
 * can be used from the click listeners.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code that can run outside that window,
     * such as ad callbacks and the delayed handler, reads _binding instead of binding.
     */
    internal var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read after onDestroyView has set _binding to null.
     */
    internal val binding get() = _binding!!
    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    var mActivity: AppCompatActivity? = null
    lateinit var mContext: Context
    /**
     * Holds the coroutine that runs initViews; onPause cancels it.
     */
    private var job: Job? = null
    lateinit var navController : NavController
    var showAppOpen = false
    /**
     * True from the moment showAppOpenNew starts until its app-open callback runs; while true,
     * onResume does not show the banner container.
     */
    var visibleAd = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity, otherwise this cast throws a ClassCastException;
        // the collage and slideshow listeners further require the host to implement Permissions.
        mActivity = context as AppCompatActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController throws if the fragment is not hosted inside a navigation host.
        navController = findNavController()
    }

    /**
     * Acts only for pro users and only while a view exists: it hides the banner, keeps the native
     * slot invisible and reveals the cake background instead.
     */
    fun hideScreenAds() {
        if (Constants.isProVersion()){
            _binding?.let{
                it.bannerContainer.hide()
                it.nativeContainer.invisible()
                it.mainCakeBg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The mirror of hideScreenAds for non-pro users: the banner is shown, and the cake background
     * becomes GONE, so it gives up its layout space instead of only hiding.
     */
    fun showScreenAds() {
        if (!Constants.isProVersion()){
            _binding?.let {
                it.bannerContainer.show()
                it.nativeContainer.invisible()
                it.mainCakeBg.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // lifecycleScope runs on the main thread, so initViews touches views on the UI thread; its
        // body has no suspension point.
        job = lifecycleScope.launch {
            initViews(binding)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Both flags in the assets module's Constants are cleared on every resume, so a value set
        // while another screen was in front does not carry over to home.
        com.elrodex.birthdaycake.myassets.helpers.Constants.editorRewardedWatched = false
        com.elrodex.birthdaycake.myassets.helpers.Constants.navigateToFramesSelection = false


        // Non-pro path: the floor and backup banner unit ids come from string resources of the ads
        // module and are packed into one AdsConfig.
        if (!Constants.isProVersion()) {
            mActivity?.let { activity ->
                val adfloor = getString(com.example.mobileads.R.string.large_banner_floor)
                val backupAdId = getString(com.example.mobileads.R.string.large_banner_backup)
                val config = AdsConfig(adfloor, backupAdId)

                Log.d("IDSADS", "onResume: Fragment3 --- inside check")
                Log.d("IDSADS", "onResumeFragment1: firstId--${config.primaryAdId} secondId--${config.backupAdId} ")
                Log.d("IDSADS", "bannerCounter --" + AdmobApplicationClass.bnrFailCounter)

                _binding?.apply {
                    // The banner container stays hidden while an app-open ad is pending, so the
                    // two ads are not visible together.
                    if (!visibleAd) bannerContainer.show()
                    nativeContainer.invisible()

                    activity.let {
                        it.onResumeOnBoardingBanner(
                            config,
                            adBannerContainer,
                            crossBannerIv,
                            frameLayout = bannerLayout.adContainer,
                            shimmerFrameLayout = bannerLayout.shimmerViewContainer
                        ) {
                            // The callback reads the shared fail counter. At 1 it only logs. At 2
                            // it hides the banner container, requests a native ad and resets the
                            // counter to 0, so two more failures are needed before the next
                            // switch.
                            if (AdmobApplicationClass.bnrFailCounter == 1) {
                                Log.d("IDSADS", "banner:OnResume -- inside oneFail count")
                            }
                            if (AdmobApplicationClass.bnrFailCounter == 2) {
                                Log.d("IDSADS", "Reached Frag1 to Native Request")
                                _binding?.bannerContainer?.visibility = View.INVISIBLE
                                showNativeAd()
                                AdmobApplicationClass.bnrFailCounter = 0
                            }
                        }
                    }
                }
            }
        } else {
            // Pro path: the cake background takes the place of both ad slots.
            binding.mainCakeBg.show()
            _binding?.bannerContainer?.hide()
            _binding?.nativeContainer?.invisible()
        }
    }
    /**
     * Requests an AdMob medium native ad into nativeContainer. On load, the native ad replaces the
     * banner. On failure, an AppLovin ad is requested into the same views, and the shimmer
     * placeholder is shown while it loads.
     */
    private fun showNativeAd() {
        if (_binding != null) {
            activity.showNative(
                nativeAdLayout = com.example.gallery.R.layout.native_admob_ad_layout,
                container = binding.nativeContainer,
                frameLayout = binding.mediumNativeLayout.adContainer,
                shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                preLoad = false,
                actionLoaded={
                    if (_binding != null) {
                        binding.nativeContainer.show()
                        binding.bannerContainer.invisible()
                    }
                },
                actionFailed= {
                    Log.e("Marlo","AppLovinShowNative")
                    if (_binding != null) activity?.let {
                    // The fallback uses the same container, frame and shimmer views as the AdMob
                    // request. Its load callback swaps the banner for the native ad, and its
                    // failure callback hides the native slot.
                    it.AppLovinShowNative(
                        com.example.gallery.R.layout.applovin_ad_layout,
                        binding.nativeContainer,
                        binding.mediumNativeLayout.adContainer,
                        binding.mediumNativeLayout.shimmerViewContainer,
                        false,
                        {
                            if (_binding != null) {
                                binding.nativeContainer.show()
                                binding.bannerContainer.invisible()
                            }
                        },
                        {
                            if (_binding != null) {
                                binding.nativeContainer.invisible()
                            }
                        }
                    ) }
                    _binding?.mediumNativeLayout?.adContainer?.hide()
                    _binding?.mediumNativeLayout?.shimmerViewContainer?.show()
                }
            )
        }
    }

        /**
         * Sets visibleAd first, then shows the banner shimmer and makes the banner, native and
         * cake background INVISIBLE. INVISIBLE rather than GONE keeps their layout space, so the
         * screen does not reflow during the ad.
         */
        fun showAppOpenNew(){
            visibleAd = true
            _binding?.let { b ->
                b.bannerLayout.shimmerViewContainer.show()
                b.bannerLayout.adContainer.hide()
                _binding?.bannerContainer?.visibility = View.INVISIBLE
                _binding?.nativeContainer?.visibility  = View.INVISIBLE
                _binding?.mainCakeBg?.visibility = View.INVISIBLE
                // The app-open ad is requested 500 ms after the slots are hidden. Its completion
                // callback clears visibleAd, restores the banner layout and calls showScreenAds,
                // which only acts for non-pro users.
                Handler(Looper.getMainLooper()).postDelayed({
                    mActivity?.let {
                        it.showAppOpenNew {
                            visibleAd = false
                            b.bannerLayout.shimmerViewContainer.hide()
                            b.bannerLayout.adContainer.show()
                            showScreenAds()
                        }
                    }
                }, 500)
            }
        }

    /**
     * Pauses any interstitial handling on the host activity and cancels the init coroutine.
     */
    override fun onPause() {
        super.onPause()
        mActivity?.let {
            it.onPauseInterstitial()
        }
        job?.cancel()


    }

    /**
     * Resets the ad event tracking and the analytics navigation state on every view creation. The
     * go-pro card's first visibility comes from AdmobApplicationClass.isProVersion; the observer
     * registered afterwards then keeps it in step with Constants.isProVersion.
     */
    private fun initViews(viewBinding: FragmentHomeBinding) {
        EventTracking.resetAdsEventConstants()
        com.example.analytics.Constants.navigationTrack = ""
        com.example.analytics.Constants.viewAllCheck = true
        with(viewBinding) {
            homeGoProScreen.apply {
                if (AdmobApplicationClass.isProVersion.not()){
                    visibility = View.VISIBLE
                }else{
                    binding.bannerContainer.invisible()
                    visibility = View.GONE
                }
            }
            // If another ad has already been displayed, the native container is shown straight
            // away.
            if (AdmobApplicationClass.OTHER_AD_DISPLAYED){
                viewBinding.nativeContainer.show()
            }
        }
        initListeners(viewBinding)
        initObservers(viewBinding)
    }

    private fun initObservers(viewBinding: FragmentHomeBinding) {
        runCatching {
            // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the
            // view is destroyed. runCatching swallows any exception from registering it.
            Constants.isProVersion.observe(viewLifecycleOwner) { isPro ->
                with(viewBinding) {
                    if (isPro) {
                        // Hide home_go_pro_screen
                        homeGoProScreen.hide()
                    } else {
                        // Show home_go_pro_screen
                        homeGoProScreen.show()
                    }
                }
            }
        }
    }

    private fun initListeners(viewBinding: FragmentHomeBinding) {
        // The empty listener consumes touches, so taps on this container do not reach the views
        // beneath it.
        binding.appOpenBackgroundDisableContainer.setOnClickListener {}
        viewBinding.apply {
            // The drawer opens only when the host is MainActivity, and the menu event is logged to
            // analytics first. Any exception is printed instead of crashing the click.
            viewBinding.menuIv.setOnSingleClickListener {
                try {
                    mActivity?.let { act ->
                        if (act is MainActivity) {
                            firebase.pushEvent(NewEventKeys.MAIN_SCREEN_MENU_BTN, null)
                            act.openDrawer()
                    }
                }
                } catch (e: Exception) {
                    this@HomeFragment.printLog(e.message.toString())
                }

            }

            homeGoProScreen.setOnSingleClickListener {
                mActivity?.let { act ->
                    startActivity(
                            Intent(act, ProWithSubscriptionActivity::class.java).apply {
                                // Tells the subscription screen it was opened from home rather
                                // than from the frames flow.
                                putExtra("from_frames", false)
                            })
                        }
                    }


            cakeFrameTv.setOnClickListener {
                Log.i("CONFUSION", "cakeFrameTv--- clicked")

                // Each feature button follows the same pattern: an interstitial is requested
                // first, and the button's handler object is built with this fragment and called
                // only from the interstitial's completion callback, with the value that callback
                // passes.
                mActivity.showInterstitial {
                    CakeClickHandler(this@HomeFragment)(it)
                }
            }

            textOnCakeTv.setOnClickListener {
                Log.i("CONFUSION", "textOnCakeTv--- clicked")
                activity?.let {
                    it.showInterstitial {
                        TocClickHandler(this@HomeFragment)(it)
                    }

                }
            }

            greetingsTv.setOnClickListener {
                Log.i("CONFUSION", "greetingsTv--- clicked")
                activity?.let {
                    it.showInterstitial {
                        GreetInterstitialCallback(this@HomeFragment)(it)
                    }
                }
            }

            ageCalculatorTv.setOnClickListener {
                Log.i("CONFUSION", "ageCalculatorTv--- clicked")
                activity?.let {
                    it.showInterstitial {
                        AgeCalcInterstitialCallback(this@HomeFragment)(it)
                    }
                }
            }
            collageTv.setOnClickListener {
                Log.i("CONFUSION", "collageTv--- clicked")
                // On API 33 and above, the media image and video permissions are requested; below
                // that, external storage read and write. Each branch passes its own pair of
                // granted and denied actions to the host's Permissions implementation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For Android 13+ (API level 33+)
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO),
                        CollageAdAction(this@HomeFragment),
                        CollagePermissionDenied(this@HomeFragment)
                    )
                } else {
                    // For Android 12 and below
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        CollageAdFallbackAction(this@HomeFragment),
                        CollagePermissionDeniedFallback(this@HomeFragment)
                    )
                }

            }
            slideshowCv.setOnClickListener {
                Log.i("CONFUSION", "slideshowCv--- clicked")
                // The same API-level split as for collage, with the slideshow actions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For Android 13+ (API level 33+)
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO),
                        SlideshowAdAction(this@HomeFragment),
                        SlideshowPermissionDenied(this@HomeFragment)
                    )
                } else {
                    // For Android 12 and below
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        SlideshowAdFallbackAction(this@HomeFragment),
                        SlideshowPermissionDeniedFallback(this@HomeFragment)
                    )
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; from here on, pending ad callbacks
        // find _binding null and skip their view updates.
        _binding = null
    }

    fun showAppOpenAd() {}
}
