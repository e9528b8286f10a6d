/*
 * Shows the second onboarding page. It sets up page-indicator dots from the `Constant` screen
 * flags and wires the next button to `OnBoardingActivity.navigateToNextPage`. On every resume for
 * non-pro users it loads a native ad through three fallbacks: the floor unit, then the backup
 * unit, then AppLovin. For pro users the ad container is made invisible instead. The binding
 * exists only between `onCreateView` and `onDestroyView`, and the ad callbacks check `_binding`
 * before touching views.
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
import com.example.apponboarding.databinding.FragmentOnBoardingTwoBinding
import com.example.apponboarding.ui.main.activity.OnBoardingActivity
import com.example.apponboarding.ui.utils.setOnSingleClickListener
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.Constant
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showNativeOnBoarding

class FragmentOnBoardingTwo : Fragment() {

    private var _binding: FragmentOnBoardingTwoBinding? = null
    /**
     * Throws if read while `_binding` is null, so it is only usable between `onCreateView` and
     * `onDestroyView`.
     */
    private val binding get() = _binding!!
    /**
     * Set in `onAttach`. It stays null when the host is not an `AppCompatActivity`, and in that
     * case `onResume` loads no ad and the next button does nothing.
     */
    private var mActivity: AppCompatActivity? = null
    private var mContext: Context? = null


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            // `mContext` is assigned before this cast, so it is kept even when the cast throws and
            // the exception is only logged.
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
        _binding = FragmentOnBoardingTwoBinding.inflate(inflater, container, false)
        // Runs before the view is returned, so the dots and the click listener are ready before
        // `onViewCreated`.
        binding?.let { initViews(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runCatching {
            if (Constants.isProVersion()) {
                // `INVISIBLE` rather than `GONE` keeps the container's space, so the layout does
                // not shift for pro users.
                _binding?.nativeContainer?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Ad loading runs as a chain. The floor unit goes first; its failure handler requests the
     * backup unit, and that one's failure handler requests AppLovin. After issuing each fallback
     * request, the handler hides `adContainer` and shows the shimmer.
     */
    private fun showNativeAd() {
        _binding?.let { binding ->
            activity?.let { activity ->
                activity.showNativeOnBoarding(
                    activity.getString(com.example.mobileads.R.string.native_onboard_floor),
                    com.example.mobileads.R.layout.medium_native_ad,
                    binding.nativeContainer,
                    binding.mediumNativeLayout.adContainer,
                    binding.mediumNativeLayout.shimmerViewContainer,
                    false,
                    actionLoaded = {
                        if (_binding != null) {
                            // The callback can arrive after `onDestroyView`, so the container is
                            // shown only while the binding still exists.
                            binding.nativeContainer.show()
                        }
                    },
                    actionFailed = {
                        Log.e("Morlan", "AppLovinShowNative")
                        Log.d("IDSADS", "onBoard ActionFailedNative")


                        activity.showNativeOnBoarding(
                            activity.getString(com.example.mobileads.R.string.native_onboard_backup),
                            com.example.mobileads.R.layout.medium_native_ad,
                            binding.nativeContainer,
                            binding.mediumNativeLayout.adContainer,
                            binding.mediumNativeLayout.shimmerViewContainer,
                            false,
                            actionLoaded = {
                                Log.d("IDSADS", "onBoard actionFailed----inside--actionLoaded ")
                                if (_binding != null) {
                                    Log.d("IDSADS", "onBoard actionFailed----inside--binding--LET ")
                                    // The backup unit loaded, so the container is revealed, as on
                                    // the first attempt.
                                    binding.nativeContainer.show()
                                }
                            },
                            actionFailed = {

                                Log.d("IDSADS", "onBoard ActionFailed APPlovin")

                                activity.AppLovinShowNative(
                                    com.example.mobileads.R.layout.content_app_lovin_medium_native_ad,
                                    binding.nativeContainer,
                                    binding.mediumNativeLayout.adContainer,
                                    binding.mediumNativeLayout.shimmerViewContainer,
                                    false,
                                    actionLoaded = {
                                        if (_binding != null) {
                                            // AppLovin is the last source tried; a success here
                                            // shows the container.
                                            binding.nativeContainer.show()
                                        }
                                    },
                                    actionFailed = {
                                        if (_binding != null) {
                                            // All three sources failed. The container becomes
                                            // invisible but keeps its space.
                                            binding.nativeContainer.invisible()
                                        }
                                    })

                                binding.mediumNativeLayout.adContainer.hide()
                                binding.mediumNativeLayout.shimmerViewContainer.show()
                            })

                        binding.mediumNativeLayout.adContainer.hide()
                        binding.mediumNativeLayout.shimmerViewContainer.show()
                    })
            }

        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // Runs on every resume, so coming back to this page starts a new load chain. Any
            // exception is swallowed by `runCatching`.
            if (!Constants.isProVersion()) {

                mActivity?.let {
                    showNativeAd()
                }
            } else {
                // Repeats the pro-user hiding from `onViewCreated`.
                _binding?.nativeContainer?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onPause() {
        // Does no work beyond the superclass call.
        super.onPause()

    }

    private fun initViews(binding: FragmentOnBoardingTwoBinding) {
        showDotsSelection(binding)
        binding.btnNextOnboarding?.setOnSingleClickListener {
            // The safe cast means a host other than `OnBoardingActivity` leaves the click without
            // effect.
            val onBoardingActivity = mActivity as? OnBoardingActivity?
            onBoardingActivity?.navigateToNextPage()
        }
    }

    private fun showDotsSelection(binding: FragmentOnBoardingTwoBinding){

        // Dots are configured only when `showOnBoardingOne` converts to 1; otherwise the layout's
        // own indicator state stays.
        if (Constant.showOnBoardingOne.toInt() == 1) {

            // Screens 1 and 2 shown, 3 not: two dots, with this page second, so `indicator2` is
            // selected.
            if(Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2 && !Constant.showOnBoardingScreen3){

                binding?.apply {

                    indicator1.visibility = View.VISIBLE
                    indicator2.visibility = View.VISIBLE
                    indicator3.visibility = View.GONE

                    indicator1.setBackgroundResource(R.drawable.circle_ob_unselected)
                    indicator2.setBackgroundResource(R.drawable.circle_ob_selected)
                }

            }
            else if(Constant.showOnBoardingScreen3 && Constant.showOnBoardingScreen2 && !Constant.showOnBoardingScreen1){

                // Screens 2 and 3 shown, 1 not: `indicator1` is hidden and `indicator2` is
                // selected.
                binding?.apply {

                    indicator3.visibility = View.VISIBLE
                    indicator2.visibility = View.VISIBLE
                    indicator1.visibility = View.GONE

                    indicator3.setBackgroundResource(R.drawable.circle_ob_unselected)
                    indicator2.setBackgroundResource(R.drawable.circle_ob_selected)
                }

            }
            else if(Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen3){

                // Requires screen 2 as well. With screens 1 and 3 on but 2 off, this branch is
                // taken yet no dot changes.
                if(Constant.showOnBoardingScreen1 && Constant.showOnBoardingScreen2 && Constant.showOnBoardingScreen3) {

                    binding?.apply {

                        // All three screens are on, so all three dots show, with the middle one
                        // selected.
                        indicator3.visibility = View.VISIBLE
                        indicator2.visibility = View.VISIBLE
                        indicator1.visibility = View.VISIBLE

                        indicator2.setBackgroundResource(R.drawable.circle_ob_selected)
                        indicator1.setBackgroundResource(R.drawable.circle_ob_unselected)
                        indicator3.setBackgroundResource(R.drawable.circle_ob_unselected)
                    }
                }
            }

            else {

                // Any other combination, for example only screen 2 on, shows just `indicator2`,
                // selected.
                binding?.apply {

                    indicator3.visibility = View.GONE
                    indicator2.visibility = View.VISIBLE
                    indicator1.visibility = View.GONE

                    indicator2.setBackgroundResource(R.drawable.circle_ob_selected)
                }
            }
        }
    }
}
