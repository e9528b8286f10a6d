/*
 * Runs the third onboarding page. It wires the page's Next button to the hosting activity and
 * draws page dots based on which onboarding screens are enabled. For non-pro users, onResume
 * requests a banner with the third entry of the activity's ad-id list. When the shared banner
 * failure counter reaches two, the page switches to a medium native ad, tries a second native
 * helper if that fails, and shows the banner container again if both fail. The view binding exists
 * only from onCreateView to onDestroyView, and the ad callbacks reach the views through _binding
 * or after checking it.
 */
package com.example.apponboarding.ui.main.fragmet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.apponboarding.R
import com.example.apponboarding.databinding.FragmentOnBoardingThreeBinding
import com.example.apponboarding.ui.main.activity.OnBoardingActivity
import com.example.apponboarding.ui.utils.setOnSingleClickListener
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.Constant
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.onResumeOnBoardingBanner2
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showNative

class FragmentOnBoardingThree : Fragment() {
    /**
     * Non-null view of _binding that throws if read outside the onCreateView to onDestroyView
     * window.
     */
    private val binding get() = _binding!!
    private var mActivity: AppCompatActivity? = null
    private var mContext: Context? = null

  /**
   * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
   * reads this nullable field rather than binding.
   */
  public  var _binding: FragmentOnBoardingThreeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            // A host that is not an AppCompatActivity makes the cast throw, and the catch only
            // logs it. mActivity then stays null, and the ad and navigation steps that check it
            // are skipped.
            mActivity = context as AppCompatActivity?
        } catch (e: Exception) {
            Log.e("error", "onAttach: ", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pro users skip every ad request and only have the ad containers hidden.
        if (!Constants.isProVersion()) {
            Log.d("IDSADS", "onResume: Fragment3 ---called")
            if (mActivity != null && mActivity is OnBoardingActivity) {

                val idsList = (mActivity as OnBoardingActivity).populateAdIds()
                // Index 2 picks the third entry, the one for this page. A list shorter than three
                // entries, or an entry that is not AdsConfig, throws here.
                val idItem = idsList[2] as AdsConfig

                Log.d("IDSADS", "onResume: Fragment3 --- inside check")
                Log.d(
                    "IDSADS",
                    "onResumeFragment3: firstId--" +
                            "${idItem.primaryAdId} secondId--${idItem.backupAdId} "
                )
                Log.d("IDSADS", "bannerCounter --" + AdmobApplicationClass.bnrFailCounter)

                // The fail callback acts only when the shared counter equals 2, so it is zeroed
                // first so that only this request's failures count toward the switch.
                AdmobApplicationClass.bnrFailCounter = 0

                _binding?.let {
                    // The banner container is shown before loading so the shimmer and banner views
                    // have space while the request runs.
                    it.bannerContainer.show()


                    mActivity?.let { activity ->

                        (activity as Activity).onResumeOnBoardingBanner2(
                            bannerIds = idItem,
                            container = it.adBannerContainer,
                            crossBanner = it.crossBannerIv,
                            frameLayout = it.bannerLayout.adContainer,
                            shimmerFrameLayout = it.bannerLayout.shimmerViewContainer,
                            loadNewAd = false,
                            failCallBack = {
                                // After two banner failures, fall back to a native ad
                                if (AdmobApplicationClass.bnrFailCounter == 2) {
                                    Log.d("BANFAIL", "Reached Frag1 to Native Request")

                                    // INVISIBLE rather than GONE keeps the banner's space, so the
                                    // layout does not jump while the native ad loads.
                                    _binding?.bannerContainer?.visibility = View.INVISIBLE
                                    showNativeAd()

                                    // Zeroed again so another switch needs two new failures.
                                    AdmobApplicationClass.bnrFailCounter = 0
                                }
                            }
                        )
                    }
                }
            }
        } else {
            // GONE removes the banner's space entirely, while the native container only becomes
            // invisible.
            _binding?.bannerContainer?.visibility = View.GONE
            _binding?.nativeContainer?.visibility = View.INVISIBLE
        }
    }


    /**
     * Tries showNative with the medium layout first. If that fails, it calls AppLovinShowNative
     * with its own layout in the same containers. Whichever loads shows the native container and
     * makes the banner invisible. If both fail, the native container goes invisible and the banner
     * container is shown again. The cast uses the fragment's activity property, not mActivity.
     */
    private fun showNativeAd() {
        _binding?.let {
            (activity as Activity).showNative(
                nativeAdLayout = com.example.mobileads.R.layout.medium_native_ad,
                container = it.nativeContainer,
                frameLayout = it.mediumNativeLayout.adContainer,
                shimmerFrameLayout = it.mediumNativeLayout.shimmerViewContainer,

                preLoad = false,
                actionLoaded = {
                    if (_binding != null) {

                        it.nativeContainer.show()
                        it.bannerContainer.invisible()
                    }

                },

                actionFailed = {

                    Log.e("DevLog","AppLovinShowNative")


                    activity?.let { activity ->
                        (activity as Activity).AppLovinShowNative(
                            nativeAdLayout = com.example.mobileads.R.layout.content_app_lovin_medium_native_ad,
                            container = it.nativeContainer,
                            frameLayout = it.mediumNativeLayout.adContainer,
                            shimmerFrameLayout = it.mediumNativeLayout.shimmerViewContainer,

                            preLoad = false,
                            actionLoaded = {
                                if (_binding != null) {

                                    it.nativeContainer.show()
                                    it.bannerContainer.invisible()
                                }

                            },

                            actionFailed = {

                                if (_binding != null) {
                                    // Both native sources failed, so the banner area is restored.
                                    it.nativeContainer.invisible()

                                    it.bannerContainer.show()

                                }

                            }
                        )
                    }
                    it.mediumNativeLayout.adContainer.hide()
                    it.mediumNativeLayout.shimmerViewContainer.show()
                }
            )

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnBoardingThreeBinding.inflate(inflater, container, false)

        _binding?.let { binding ->
            initViews(binding)
        }

        // Safe to read through binding here because _binding was assigned two steps above.
        return binding.root
    }

    override fun onPause() {
        super.onPause()

    }

    private fun initViews(binding: FragmentOnBoardingThreeBinding) {

        // Passes the binding property instead of the parameter. Both refer to the same object at
        // this point, since _binding was just assigned.
        showDotsSelection(this.binding)

        // Navigation happens only when the host is an OnBoardingActivity; any other host makes the
        // click do nothing.
        binding.btnNextOnboarding.setOnSingleClickListener {
            if (mActivity != null && mActivity is OnBoardingActivity) {
                (mActivity as OnBoardingActivity).navigateToNextPage()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; callbacks that arrive later see null and
        // skip their view updates.
        _binding = null
    }

    /**
     * Runs only when showOnBoardingOne converts to 1; otherwise the dots stay as inflated. Each
     * visible dot stands for an enabled screen, and dot 3 is always the selected one. For example,
     * with screens 1 and 3 on and 2 off, dots 1 and 3 show and dot 3 is selected.
     */
    private fun showDotsSelection(binding: FragmentOnBoardingThreeBinding) {
        if (Constant.showOnBoardingOne.toInt() == 1) {
            if (Constant.showOnBoardingScreen3 && Constant.showOnBoardingScreen2 && !Constant.showOnBoardingScreen1) {
                binding.indicator1.visibility = View.GONE
                binding.indicator2.visibility = View.VISIBLE
                binding.indicator3.visibility = View.VISIBLE
                binding.indicator2.setBackgroundResource(R.drawable.circle_ob_unselected)
                binding.indicator3.setBackgroundResource(R.drawable.circle_ob_selected)
            } else if (Constant.showOnBoardingScreen3 && Constant.showOnBoardingScreen1 && !Constant.showOnBoardingScreen2) {
                binding.indicator3.visibility = View.VISIBLE
                binding.indicator2.visibility = View.GONE
                binding.indicator1.visibility = View.VISIBLE
                binding.indicator1.setBackgroundResource(R.drawable.circle_ob_unselected)
                binding.indicator3.setBackgroundResource(R.drawable.circle_ob_selected)
            } else if ((Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2)) {
                // With screens 1 and 2 on but 3 off, this inner check fails, so no dot is changed.
                if (Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2 && Constant.showOnBoardingScreen3) {
                    binding.indicator3.visibility = View.VISIBLE
                    binding.indicator2.visibility = View.VISIBLE
                    binding.indicator1.visibility = View.VISIBLE
                    binding.indicator2.setBackgroundResource(R.drawable.circle_ob_unselected)
                    binding.indicator1.setBackgroundResource(R.drawable.circle_ob_unselected)
                    binding.indicator3.setBackgroundResource(R.drawable.circle_ob_selected)
                }
            } else {
                // Reached when neither of the first two screens pairs with screen 3, such as when
                // only screen 3 is enabled, so a single selected dot is shown.
                binding.indicator3.visibility = View.VISIBLE
                binding.indicator2.visibility = View.GONE
                binding.indicator1.visibility = View.GONE
                binding.indicator3.setBackgroundResource(R.drawable.circle_ob_selected)
            }
        }


    }



}
