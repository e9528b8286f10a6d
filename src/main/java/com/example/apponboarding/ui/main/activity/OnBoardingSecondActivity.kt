/*
 * Shows the last onboarding screen: a button that records that the intro is complete and hands off
 * to the main activity, plus a banner ad that is loaded on every resume. The DataStoreViewModel is
 * used only by the button. All ad work goes through extension helpers that receive this activity's
 * bound views. Banner loading shares the process-wide AdmobApplicationClass.bnrFailCounter with
 * those helpers: the counter is reset to zero before each load, and when the load callback sees it
 * at two, the banner area is made invisible and a medium native ad is requested instead. A native
 * request falls back from showNative to AppLovinShowNative on failure, and each result callback
 * swaps which of the banner and native containers is visible.
 */
package com.example.apponboarding.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.example.apponboarding.databinding.ActivityOnBoardingSecondBinding
import com.example.apponboarding.ui.utils.setOnSingleClickListener
import com.example.inapp.helpers.Constants
import com.example.mobileads.R
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.onResumeInlineBanner
import com.example.mobileads.helper.onResumeOnBoardingBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showNative
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingSecondActivity : Hilt_OnBoardingSecondActivity() {

    /**
     * Backing field for the view binding; it stays null until onCreate inflates the layout, and
     * the ad callbacks test it before they touch any view.
     */
    private var _binding: ActivityOnBoardingSecondBinding? = null
    /**
     * Non-null accessor that throws if it is read while _binding is null, so use it only where the
     * layout is known to be inflated.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this activity and used here only to record that the intro was finished.
     */
    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and before any listener is set, because every later view
        // access goes through binding.
        _binding = ActivityOnBoardingSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnNextOnboarding.setOnSingleClickListener {
            // Any exception from the data store update or the launch is logged, and a failed tap
            // leaves the user on this screen.
            runCatching {
                // Records completion first, before the intent is built or the activity is started.
                dataStoreViewModel.updateIntroComplete()
                // The target is named by a fully qualified class-name string, so this code has no
                // compile-time dependency on it; a wrong name makes startActivity throw
                // ActivityNotFoundException, which runCatching then logs.
                val intent = Intent().apply {
                    setClassName(
                        applicationContext,
                        "com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity"
                    )
                    // Tells the receiving activity that it is being opened straight after
                    // onboarding.
                    putExtra("isAppOpenFirstTime", true)
                }
                startActivity(intent)
                // Finishing removes onboarding from the back stack, so Back from the main screen
                // does not return here.
                finish()
            }.onFailure { e ->
                Log.e("OnBoardingSecond", "Failed to complete onboarding", e)
            }
        }
    }

    /**
     * Shows the banner container and asks showAdaptiveBanner to fill it, passing the cross-promo
     * image view and the shimmer placeholder; the trailing true is passed through unchanged.
     */
    private fun showAdaptBanner() {
        binding.bannerContainer.show()
        showAdaptiveBanner(
            binding.adBannerContainer,
            binding.crossBannerIv,
            binding.bannerLayout.adContainer,
            binding.bannerLayout.shimmerViewContainer, true
        )
    }

    /**
     * Runs on every return to the foreground, so the banner is requested again and the fail
     * counter is reset each time.
     */
    override fun onResume() {
        super.onResume()
        onBoardingBanner()
    }

    private fun onBoardingBanner() {
        // Pro users get no ads; the else branch hides both ad areas.
        if (!Constants.isProVersion()) {
            Log.d("IDSADS", "onResume: Fragment1 ---called")
            // The primary and backup ad unit ids come from string resources and are bundled into
            // AdsConfig for the helper.
            val ad1Id = getString(R.string.banner_onboard_1_floor)
            val ad2Id = getString(R.string.banner_onboard_1_backup)

            val adsConfig = AdsConfig(
                primaryAdId = ad1Id,
                backupAdId = ad2Id
            )
            Log.d("IDSADS", "onResume: Fragment3 --- inside check")
            Log.d(
                "IDSADS",
                "onResumeFragment1: firstId--" + adsConfig.primaryAdId + " secondId--" + adsConfig.backupAdId + " "
            )
            Log.d("IDSADS", "bannerCounter --" + AdmobApplicationClass.bnrFailCounter)
            // Reset after logging so that failures from an earlier resume cannot count toward this
            // one; for example, a counter left at 1 would otherwise trigger the native fallback
            // after a single new failure.
            AdmobApplicationClass.bnrFailCounter = 0

            // A safe call instead of binding, so a resume without an inflated layout skips the ad
            // work instead of throwing.
            _binding?.let { binding ->
                binding.bannerContainer.show()
                val fl = binding.bannerLayout.adContainer
                val sl = binding.bannerLayout.shimmerViewContainer
                onResumeOnBoardingBanner(
                    adsConfig,
                    binding.adBannerContainer,
                    binding.crossBannerIv,
                    fl,
                    sl
                ) {
                    // After two failed banner loads, fall back to a native ad
                    if (AdmobApplicationClass.bnrFailCounter == 2) {
                        Log.d("IDSADS", "Reached OnBoardingSecondActivity to Native Request")
                        // INVISIBLE keeps the banner's space reserved while the native ad loads,
                        // so the layout does not jump.
                        this@OnBoardingSecondActivity.binding.bannerContainer.visibility = View.INVISIBLE
                        showNativeAd()
                        // Reset so that later callbacks need two fresh failures before another
                        // native ad is requested.
                        AdmobApplicationClass.bnrFailCounter = 0
                    }
                }
            }
        } else {
            // GONE drops the banner's space entirely, while INVISIBLE keeps the space of the
            // native area.
            _binding?.bannerContainer?.visibility = View.GONE
            _binding?.nativeContainer?.visibility = View.INVISIBLE
        }
    }

    /**
     * Alternative banner path through the inline-banner helper; its callback hides the banner and
     * requests a native ad through loadNativeAd.
     */
    private fun showBannerAd() {
        if (!Constants.isProVersion()) {
            binding.bannerContainer.show()
            onResumeInlineBanner(
                binding.adBannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer
            ) {
                binding.bannerContainer.hide()
                binding.nativeContainer.show()
                loadNativeAd()
            }
        } else {
            _binding?.bannerContainer?.visibility = View.GONE
            _binding?.nativeContainer?.visibility = View.INVISIBLE
        }
    }

    /**
     * binding.let reads through the non-null accessor, so calling this without an inflated layout
     * throws, unlike showNativeAd, which does nothing in that case.
     */
    private fun loadNativeAd() {
        binding.let { binding ->
            showNative(
                nativeAdLayout = R.layout.medium_native_ad,
                container = binding.nativeContainer,
                frameLayout = binding.mediumNativeLayout.adContainer,
                shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                preLoad = false,
                actionLoaded = {
                    if (_binding != null) {
                        // The lambda's binding is the one captured at call time; the _binding
                        // check only stops view updates after the field has been cleared.
                        binding.nativeContainer.show()
                        binding.bannerContainer.invisible()
                    }
                },
                actionFailed = {
                    Log.e("NativeAdLog", "AppLovinShowNative")
                    AppLovinShowNative(
                        nativeAdLayout = R.layout.content_app_lovin_medium_native_ad,
                        container = binding.nativeContainer,
                        frameLayout = binding.mediumNativeLayout.adContainer,
                        shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                        preLoad = false,
                        actionLoaded = {
                            if (_binding != null) {
                                binding.nativeContainer.show()
                                binding.bannerContainer.invisible()
                            }
                        },
                        actionFailed = {
                            if (_binding != null) {
                                // When both networks fail, the native area is hidden but keeps its
                                // space, and the banner container is shown again.
                                binding.nativeContainer.invisible()
                                binding.bannerContainer.show()
                            }
                        }
                    )
                    binding.mediumNativeLayout.adContainer.hide()
                    binding.mediumNativeLayout.shimmerViewContainer.show()
                }
            )
        }
    }

    /**
     * Same flow as loadNativeAd, but guarded by _binding?.let so it does nothing when the layout
     * is absent; the two-failure fallback in onBoardingBanner calls this one.
     */
    private fun showNativeAd() {
        _binding?.let { binding ->
            showNative(
                nativeAdLayout = R.layout.medium_native_ad,
                container = binding.nativeContainer,
                frameLayout = binding.mediumNativeLayout.adContainer,
                shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                preLoad = false,
                actionLoaded = {
                    if (_binding != null) {
                        binding.nativeContainer.show()
                        binding.bannerContainer.invisible()
                    }
                },
                actionFailed = {
                    Log.e("NativeAdLog", "AppLovinShowNative")
                    AppLovinShowNative(
                        nativeAdLayout = R.layout.content_app_lovin_medium_native_ad,
                        container = binding.nativeContainer,
                        frameLayout = binding.mediumNativeLayout.adContainer,
                        shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                        preLoad = false,
                        actionLoaded = {
                            if (_binding != null) {
                                binding.nativeContainer.show()
                                binding.bannerContainer.invisible()
                            }
                        },
                        actionFailed = {
                            if (_binding != null) {
                                binding.nativeContainer.invisible()
                                // Showing the banner container again undoes the INVISIBLE that was
                                // set before the native request.
                                binding.bannerContainer.show()
                            }
                        }
                    )
                    binding.mediumNativeLayout.adContainer.hide()
                    binding.mediumNativeLayout.shimmerViewContainer.show()
                }
            )
        }
    }
}
