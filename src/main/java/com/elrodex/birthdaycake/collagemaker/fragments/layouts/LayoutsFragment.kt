/*
 * Shows a collage layout picker: a category strip of the entries 2 through 10 above a ViewPager2
 * of template pages, with a banner ad below. On creation it resets both activity-scoped view
 * models and builds the category adapter. The pager is built only after the allTemplates LiveData
 * delivers a non-null list while the fragment is visible. Strip taps move the pager to the same
 * index behind a full-screen ad check, and page changes scroll and highlight the strip, so the two
 * stay in step both ways. Ad formats are resumed and paused with the fragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentLayoutsBinding
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.adpter.LayoutCatRV
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager.CollageLayoutViewPagerAdapter
import com.elrodex.birthdaycake.collagemaker.fragments.utils.Constants
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayoutsFragment () : Hilt_LayoutsFragment() {
    private var _binding: FragmentLayoutsBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity

    private lateinit var collageLayoutViewPagerAdapter: CollageLayoutViewPagerAdapter
    private var banner: Banner? = null
    lateinit var navController: NavController
    private val viewModel: LayoutsViewModel by activityViewModels()
    private val collageViewModel: CollageViewModel by activityViewModels()

    lateinit var categoryAdapter: LayoutCatRV
    var oldCategoryPosition = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are shared with the activity, so resetting them here drops state left
        // by an earlier visit before this screen's views start observing.
        viewModel.resetVariables()
        collageViewModel.resetVariables()

        navController = findNavController()
        // The clicked index is used directly as the pager page, so tapping the first entry (2)
        // selects page 0 and the last entry (10) selects page 8.
        categoryAdapter =
            LayoutCatRV(arrayListOf(2, 3, 4, 5, 6, 7, 8, 9, 10)) { position ->
                Log.e("Marlow", "Collage Cat Click")
                activity?.checkAndShowFullScreenAd(waitingTime = 0L) {
                    // The page switch runs from the ad helper's callback and jumps without the
                    // smooth-scroll animation.
                    binding.collageSplitterVp.setCurrentItem(position, false)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLayoutsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPauseBanner in onPause, using the banner created in initViews.
        activity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
        activity.onPauseRewarded()
        activity.onPauseRewardedInterstitial()
        activity.onPauseInterstitial();
    }

    private fun initViews(binding: FragmentLayoutsBinding) {
        // A new Banner is created each time the view is inflated, and onResume and onPause act on
        // it.
        banner = Banner()
        activity.showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
        initRecyclerView(binding)
        initListeners(binding)
        initObserver(binding)
    }

    private fun initViewPager(binding: FragmentLayoutsBinding, templates: List<TemplateItem>) {
        // The shared static list is emptied every time templates arrive, before the new pages are
        // built.
        Constants.COLLAGE_LAYOUT_DATA_LIST_STATIC.clear()
        // Posting defers the setup to the pager's message queue, so it runs after the current pass
        // rather than inside the observer call.
        binding.collageSplitterVp.post {
            try {
                binding.collageSplitterVp.show()
                // With offscreenPageLimit 9, pages up to nine positions away stay created, which
                // covers all nine category entries.
                collageLayoutViewPagerAdapter = CollageLayoutViewPagerAdapter(this, templates, 9)
                binding.collageSplitterVp.offscreenPageLimit = 9
                binding.collageSplitterVp.adapter = collageLayoutViewPagerAdapter
                binding.collageSplitterVp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the strip in step with swipes, so the highlighted category always
                        // matches the visible page.
                        binding.rvLayoutCat.scrollToPosition(position)
                        categoryAdapter.updateSelectedItem(position)
                        Log.e("Marlow", "ViewPager2 Changed Called")
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    private fun initRecyclerView(binding: FragmentLayoutsBinding) {
        binding.rvLayoutCat.adapter = categoryAdapter
    }

    private fun initObserver(binding: FragmentLayoutsBinding) {
        viewModel.allTemplates.observe(viewLifecycleOwner) {
            it?.let {
                // Null emissions are ignored, and while the fragment is not visible the pager is
                // not built and the progress indicator stays shown.
                if (isVisible) {
                    binding.progressCircular.hide()
                    Log.e("Marlow", "CollageLayout templates Received")
                    initViewPager(binding, it)
                }
            }
        }
    }

    private fun initListeners(binding: FragmentLayoutsBinding) {
        binding.homeUpBtn.setOnClickListener {
            // Navigation back up runs only from the ad helper's callback.
            mActivity.checkAndShowFullScreenAd {
                navController.navigateUp()
            }
        }
    }
}
