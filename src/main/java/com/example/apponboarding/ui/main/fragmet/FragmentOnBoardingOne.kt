/*
 * Shows the first onboarding page: it inflates the view binding, sets the page-indicator dots from
 * Constant flags, and wires the next button to the host OnBoardingActivity. On each resume, unless
 * Constants reports the pro version, it takes ad ids from the host and loads a banner through
 * onResumeOnBoardingBanner. The counter AdmobApplicationClass.bnrFailCounter decides when to
 * replace that banner with a medium native ad. The native request tries showNative first, then
 * AppLovinShowNative, and shows the banner again if both fail. The binding exists only between
 * onCreateView and onDestroyView, so ad callbacks check _binding before touching views.
 */
package com.example.apponboarding.ui.main.fragmet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.example.apponboarding.R
import com.example.apponboarding.databinding.FragmentOnBoardingOneBinding
import com.example.apponboarding.ui.main.activity.OnBoardingActivity
import com.example.apponboarding.ui.utils.setOnSingleClickListener
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.Constant
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.onResumeOnBoardingBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showNative

class FragmentOnBoardingOne : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentOnBoardingOneBinding? = null
    private val binding get() = _binding!!
    /**
     * Host activity cast in onAttach; it stays null if the host is not an AppCompatActivity.
     */
    private var mActivity: AppCompatActivity? = null
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            // mContext is assigned before this cast, so if the cast throws, the context is kept,
            // mActivity stays null and the error is only logged.
            mActivity = context as AppCompatActivity
        } catch (e: Exception) {
            Log.e("error", "onAttach: ", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingOneBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the dots and the click listener are set again whenever
        // the view is recreated.
        _binding?.let { initViews(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (!Constants.isProVersion()){
            Log.d("IDSADS", "onResume: Fragment1 ---called")
            val activity = mActivity
            // The ad path runs only under OnBoardingActivity, since the ids come from its
            // populateAdIds; this page uses the first entry.
            if(activity !=null && activity is OnBoardingActivity) {
                val adsConfig = activity.populateAdIds()[0]
                Log.d("IDSADS", "onResume: Fragment3 --- inside check")

                Log.d(
                    "IDSADS",
                    "onResumeFragment1: firstId--${adsConfig.primaryAdId} secondId--${adsConfig.backupAdId} "
                )
                Log.d("IDSADS", "bannerCounter --${AdmobApplicationClass.bnrFailCounter}")
                _binding?.let { viewBinding ->
                    viewBinding.bannerContainer.show()
                    mActivity?.let {
                        it.onResumeOnBoardingBanner(
                            bannerIds = adsConfig,
                            container = viewBinding.adBannerContainer,
                            crossBanner = viewBinding.crossBannerIv,
                            frameLayout = viewBinding.bannerLayout.adContainer,
                            shimmerFrameLayout = viewBinding.bannerLayout.shimmerViewContainer
                        ) {
                            // The callback reads a counter kept on AdmobApplicationClass rather
                            // than on this fragment, so its value persists between resumes; a
                            // count of 1 is only logged.
                            if (AdmobApplicationClass.bnrFailCounter == 1) {
                                Log.d("IDSADS", "banner:OnResume -- inside oneFail count")
                            }
                            // After the second banner failure fall back to a native ad
                            if (AdmobApplicationClass.bnrFailCounter == 2) {
                                Log.d("IDSADS", "Reached Frag1 to Native Request")
                                // INVISIBLE keeps the banner area's space while the native ad
                                // loads; resetting the counter to 0 means it must reach 2 again
                                // before another native request.
                                _binding?.bannerContainer?.visibility = View.INVISIBLE
                                showNativeAd()
                                AdmobApplicationClass.bnrFailCounter = 0
                            }
                        }
                    }
                }

            }
        }else {
            // Pro users get no ads: GONE removes the banner from the layout, while INVISIBLE
            // leaves the native area's space in place.
            _binding?.bannerContainer?.visibility = View.GONE
            _binding?.nativeContainer?.visibility = View.INVISIBLE
        }
    }

    private fun showNativeAd() {
        // The callbacks reuse this captured binding but first check that _binding is still set, so
        // they skip their view updates after onDestroyView; adContainer!! throws if that container
        // is null.
        _binding?.let { binding ->
            activity.showNative(
                nativeAdLayout = com.example.mobileads.R.layout.medium_native_ad,
                container = binding.nativeContainer,
                frameLayout = binding.mediumNativeLayout.adContainer!!,
                shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                preLoad = false,
                actionLoaded = {
                    _binding?.let {
                        // Either successful load shows the native container and hides the banner,
                        // so only one ad is visible at a time.
                        binding.nativeContainer.show()
                        binding.bannerContainer.invisible()
                    }
                },
                actionFailed = {
                    Log.e("Tamsin", "AppLovinShowNative")
                    activity?.let {
                        // If showNative fails, the same containers go to AppLovinShowNative with
                        // its own layout; after that request starts, the ad container is hidden
                        // and the shimmer shown, and if it also fails the banner returns.
                        it.AppLovinShowNative(
                            nativeAdLayout = com.example.mobileads.R.layout.content_app_lovin_medium_native_ad,
                            container = binding.nativeContainer,
                            frameLayout = binding.mediumNativeLayout.adContainer!!,
                            shimmerFrameLayout = binding.mediumNativeLayout.shimmerViewContainer,
                            preLoad = false,
                            actionLoaded = {
                                _binding?.let {
                                    binding.nativeContainer.show()
                                    binding.bannerContainer.invisible()
                                }
                            },
                            actionFailed = {
                                _binding?.let {
                                    binding.nativeContainer.invisible()
                                    binding.bannerContainer.show()
                                }
                            }
                        )
                    }
                    binding.mediumNativeLayout.adContainer?.hide()
                    binding.mediumNativeLayout.shimmerViewContainer.show()
                }
            )
        }

    }

    private fun initViews(binding: FragmentOnBoardingOneBinding) {

        showDotsSelection(binding)

        // The host type is checked at click time, so the tap does nothing if the fragment sits in
        // another activity.
        binding.btnNextOnboarding.setOnSingleClickListener { mActivity.let {
            if(it != null && it is OnBoardingActivity){
                it.navigateToNextPage()
            }
    } }
    }

    /**
     * Acts only when Constant.showOnBoardingOne equals 1, otherwise the layout defaults stay;
     * whenever dots are set here, dot 1 is the selected one.
     */
    private fun showDotsSelection(binding: FragmentOnBoardingOneBinding) {
        if (Constant.showOnBoardingOne.toInt() == 1) {
            // Example: screens 1 and 2 on and screen 3 off give two dots, with dot 1 selected and
            // dot 3 gone.
            if (Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2 && !Constant.showOnBoardingScreen3) {
                binding.indicator1.visibility = View.VISIBLE
                binding.indicator2.visibility = View.VISIBLE
                binding.indicator3.visibility = View.GONE

                binding.indicator2.setBackgroundResource(R.drawable.circle_ob_unselected)
                binding.indicator1.setBackgroundResource(R.drawable.circle_ob_selected)
            } else if (Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen3 && !Constant.showOnBoardingScreen2) {
                binding.indicator1.visibility = View.VISIBLE
                binding.indicator2.visibility = View.GONE
                binding.indicator3.visibility = View.VISIBLE

                binding.indicator3.setBackgroundResource(R.drawable.circle_ob_unselected)
                binding.indicator1.setBackgroundResource(R.drawable.circle_ob_selected)
            } else if (Constant.showOnBoardingScreen2 && Constant.showOnBoardingScreen3) {
                // With screens 2 and 3 both on, three dots appear only if screen 1 is also on;
                // with screen 1 off, no indicator is changed.
                if (Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2 && Constant.showOnBoardingScreen3) {
                    binding.indicator1.visibility = View.VISIBLE
                    binding.indicator2.visibility = View.VISIBLE
                    binding.indicator3.visibility = View.VISIBLE

                    binding.indicator1.setBackgroundResource(R.drawable.circle_ob_selected)
                    binding.indicator2.setBackgroundResource(R.drawable.circle_ob_unselected)
                    binding.indicator3.setBackgroundResource(R.drawable.circle_ob_unselected)
                }
            } else {

                // Every other combination, such as screen 1 alone or all screens off, shows a
                // single selected dot.
                binding.indicator1.visibility = View.VISIBLE
                binding.indicator2.visibility = View.GONE
                binding.indicator3.visibility = View.GONE

                binding.indicator1.setBackgroundResource(R.drawable.circle_ob_selected)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; ad callbacks that fire later
        // find _binding null and skip their updates.
        _binding = null
    }
}
