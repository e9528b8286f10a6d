/*
 * Hosts the onboarding flow: on creation it inflates the layout, builds the page list from three
 * flags in Constant and hands it to a ViewPager2. Each navigateToNextPage call advances one page,
 * and past the last page completeOnboarding records the intro as done through the
 * DataStoreViewModel and opens the main screen by class name. Back presses close the whole task
 * instead of returning to an earlier screen.
 */
package com.example.apponboarding.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.apponboarding.databinding.ActivityOnBoardingBinding
import com.example.apponboarding.ui.main.adapter.DynamicOnBoardingAdapter
import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingOne
import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingThree
import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingTwo
import com.example.mobileads.R
import com.example.mobileads.crosspromo.viewModel.DataStoreViewModel
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.Constant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    private var _binding: ActivityOnBoardingBinding? = null
    /**
     * Throws if read while the backing field is null, which holds until onCreate inflates the
     * layout.
     */
    private val binding get() = _binding!!
    private var onboardingViewPager: ViewPager2? = null
    /**
     * Scoped to this activity and created on first access, which happens only in
     * completeOnboarding.
     */
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        populateAdIds()
        handleFragmentsByConfig()
    }

    /**
     * Pairs a floor and a backup ad unit id for each of three onboarding slots, in the order
     * banner one, native, banner two.
     */
    fun populateAdIds(): List<AdsConfig> {
        return listOf(
            AdsConfig(
                getString(R.string.banner_onboard_1_floor),
                getString(R.string.banner_onboard_1_backup)
            ),
            AdsConfig(
                getString(R.string.native_onboard_floor),
                getString(R.string.native_onboard_backup)
            ),
            AdsConfig(
                getString(R.string.banner_onboard_2_floor),
                getString(R.string.banner_onboard_2_backup)
            )
        )
    }


    /**
     * Keeps page order one, two, three, skipping any disabled screen; if all three flags are off,
     * the pager gets an empty adapter.
     */
    private fun handleFragmentsByConfig() {
        val fragments = mutableListOf<Fragment>()

        // Add fragments based on config
        if (Constant.showOnBoardingScreen1) {
            fragments.add(FragmentOnBoardingOne())
        }
        if (Constant.showOnBoardingScreen2) {
            fragments.add(FragmentOnBoardingTwo())
        }
        if (Constant.showOnBoardingScreen3) {
            fragments.add(FragmentOnBoardingThree())
        }

        setupViewPager(fragments)
    }

    private fun setupViewPager(fragments: List<Fragment>) {
        onboardingViewPager = binding.onBoardingViewPager
        onboardingViewPager?.adapter = DynamicOnBoardingAdapter(this, fragments)
        // Jumps to the first page without a scroll animation.
        onboardingViewPager?.setCurrentItem(0, false)
    }

    override fun onBackPressed() {
        // After the default handling, finishAffinity and finishAndRemoveTask close this task's
        // activities and drop it from recents; any failure is swallowed.
        super.onBackPressed()
        runCatching {
            finishAffinity()
            finishAndRemoveTask()
        }
    }

    fun navigateToNextPage() {
        try {
            onboardingViewPager?.let { pager ->
                runCatching {
                    pager.adapter?.let { adapter ->
                        val currentItem = pager.currentItem
                        // With three pages the last index is 2: from page 1 the pager scrolls to
                        // 2, and from page 2 onboarding completes; with no pages the index is -1,
                        // so the first call completes at once.
                        val lastItemIndex = adapter.itemCount - 1
                        if (currentItem < lastItemIndex) {
                            pager.setCurrentItem(currentItem + 1)
                        } else {
                            completeOnboarding()
                        }
                    }
                }
            }
        }catch (_:Exception){

        }

    }

    private fun completeOnboarding() {
        runCatching {
            // The intro is marked complete before the main screen opens. Any exception stops the
            // rest of this block and is logged.
            dataStoreViewModel.updateIntroComplete()
            val intent = Intent()
            intent.setClassName(
                applicationContext,
                "com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity"
            )
            intent.putExtra("isAppOpenFirstTime", true)
            startActivity(intent)
            finish()
        }.onFailure { e ->
            Log.e("OnBoarding", "Failed to complete onboarding", e)
        }
    }

}
