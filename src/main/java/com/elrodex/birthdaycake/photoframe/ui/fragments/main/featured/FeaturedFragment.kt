/*
 * Shows featured items from an activity-scoped view model as pages in a ViewPager2, with a
 * RecyclerView of category tabs kept in step with the current page. After inflation, a delayed
 * coroutine attaches the tab adapter, requests data when needed and observes the response. A
 * successful response filters the items into featuredDataList, fills the tab adapter and builds
 * the pager. An error starts a second delayed job that shows a connect-internet or issue dialog,
 * and closing either dialog logs an event and switches the bottom navigation to home.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants.isProVersion
import com.example.mobileads.helper.isNetworkAvailable
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetsConstants
import com.elrodex.birthdaycake.myassets.helpers.createConnectInternetDialog
import com.elrodex.birthdaycake.myassets.helpers.createOopsIssueDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.FeatureType
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.photoframe.databinding.FragmentFeaturedBinding
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.adapter.FeatureCategoryAdapter
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager.FeaturedViewPagerAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeaturedFragment : Hilt_FeaturedFragment() {
    private var _binding: FragmentFeaturedBinding? = null
    /**
     * Throws if read while _binding is null, so callers that may run later guard with _binding
     * instead.
     */
    private val binding: FragmentFeaturedBinding get() = _binding!!
    private var mContext: Context? = null
    lateinit var mActivity: AppCompatActivity

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    lateinit var featureCategoriesAdapter: FeatureCategoryAdapter
    private var navController: NavController? = null
    private lateinit var featuredViewPagerAdapter: FeaturedViewPagerAdapter
    /**
     * Scoped to the activity, so featuredItems keeps its last value when this fragment is
     * recreated, and initData then skips a new request.
     */
    val viewModel by activityViewModels<FeaturedViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Starts at -1 so the first selected page always counts as a change.
     */
    private var lastStateViewPager = -1
    lateinit var connectInternetDialog: Dialog
    /**
     * Holds the delayed setup coroutine; dialogJob below holds the delayed error-dialog coroutine,
     * and onPause cancels both.
     */
    private var job: Job? = null
    var dialogJob: Job? = null
    lateinit var oopsIssueDialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity; onCreate needs
        // mActivity set here first to build the dialogs.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Both dialogs share one dismiss action: push the home-button event and select
        // BottomNav.HOME.
        connectInternetDialog = mActivity.createConnectInternetDialog(
            onDismiss = {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_HOME_BTN, null)
                mainViewModel.setBottomNav(BottomNav.HOME)
            })
        oopsIssueDialog = mActivity.createOopsIssueDialog(
            onDismiss = {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_HOME_BTN, null)
                mainViewModel.setBottomNav(BottomNav.HOME)
            })

        // Starts empty and is filled on success; a tab index is used directly as the pager page,
        // which works because both are built from featuredDataList.
        featureCategoriesAdapter = FeatureCategoryAdapter(dataList = arrayListOf(), onClick = {
            binding.featuredVp.setCurrentItem(it, false)
        })
    }


    fun showScreenAds() {
    }

    fun hideScreenAds() {
        // Reads the lateinit adapter, so this needs initViewPager to have run first.
        val pagerAdapter = featuredViewPagerAdapter
        if (isProVersion()) {
            // Setting the adapter to null and back makes the pager rebuild its pages; this happens
            // only when isProVersion() is true.
            _binding?.featuredVp?.adapter = null
            _binding?.featuredVp?.adapter = pagerAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the root to the fragment manager.
        _binding = FragmentFeaturedBinding.inflate(inflater, container, false)

        val view = binding.root
        launchSetupJob()
        return view
    }

    private fun launchSetupJob() {
        // Views are initialized 700 ms after inflation, and only if the activity is still alive
        // and the fragment attached. The job is cancelled in onPause; if that happens within the
        // window, onResume starts it again.
        job = lifecycleScope.launch {
            delay(700L)
            activity?.let { currentActivity ->
                if (!currentActivity.isFinishing && !currentActivity.isDestroyed && isAdded) {
                    initViews(binding)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // cancel() has no effect on a job that already completed, so isCancelled is true only if
        // onPause stopped the 700 ms wait; finished setup is not repeated.
        if (job?.isCancelled == true && _binding != null) launchSetupJob()
    }

    override fun onPause() {
        super.onPause()
        // Only the connect dialog is closed here; cancelling dialogJob also stops an error dialog
        // that is still waiting from appearing while paused.
        if (connectInternetDialog.isShowing) {
            connectInternetDialog.dismiss()
        }
        job?.cancel()
        dialogJob?.cancel()
    }

    private fun initViews(binding: FragmentFeaturedBinding) {
        mainViewModel.dummyMethodToInitializeTheObjectWithLazyInitialization()
        // The request starts before the observer attaches, and LiveData hands a new observer its
        // current value, so cached data rebuilds the views without another fetch.
        initData()
        initRecyclerViews(binding)
        initObservers(binding)
    }

    fun initViewPager(binding: FragmentFeaturedBinding) {
        // Assigns the same list object, so later clear and add calls are also seen through the
        // static field.
        AssetsConstants.FEATURED_DATA_LIST_STATIC = viewModel.featuredDataList
        // Posting defers building the adapter until the pager's queued view work has run.
        binding.featuredVp.post(Runnable {
            try {
                featuredViewPagerAdapter =
                    FeaturedViewPagerAdapter(
                        fragment = this,
                        dataList = viewModel.featuredDataList,
                        size = viewModel.featuredDataList.size
                    )
                // Keeps one page on each side of the current one alive.
                binding.featuredVp.offscreenPageLimit = 1
                binding.featuredVp.adapter = featuredViewPagerAdapter
                binding.featuredVp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The mapping uses only the index: 0 gives "trending", 1 "popular", 2
                        // "top", whatever list type that page actually holds; other indexes, or
                        // selecting the same page again, leave categoryTrack unchanged.
                        if (lastStateViewPager != position) {
                            when (position) {
                                0 -> Constants.categoryTrack = "trending"
                                1 -> Constants.categoryTrack = "popular"
                                2 -> Constants.categoryTrack = "top"

                            }
                        }
                        lastStateViewPager = position
                        // Posted so the tab highlight changes after the RecyclerView's pending
                        // layout work.
                        binding.featuredTypeRv.post {
                            featureCategoriesAdapter.setSelectedTabPosition(position)
                        }
                    }
                })
            } catch (e: Exception) {
            }
        })
    }

    private fun initData() {
        // Requests only when the network is available and no items are loaded yet; offline,
        // nothing is requested here.
        if (mActivity.isNetworkAvailable()) if (viewModel.featuredItems.value?.data.isNullOrEmpty()) viewModel.getFeatured()
    }

    private fun initObservers(binding: FragmentFeaturedBinding) {
        viewModel.apply {
            featuredItems.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Response.Loading -> {
                        // While loading, the spinner replaces the pager.
                        binding.loadingView.show()
                        binding.featuredVp.hide()
                    }

                    is Response.Success -> {
                        // Success closes any open dialog and cancels a pending error dialog, so a
                        // failure followed by a success within 8 s shows nothing.
                        if (connectInternetDialog.isShowing) {
                            connectInternetDialog.dismiss()
                        }
                        if (oopsIssueDialog.isShowing) {
                            oopsIssueDialog.dismiss()
                        }
                        dialogJob?.cancel()
                        binding.loadingView.hide()
                        binding.featuredVp.show()
                        it.data?.let { featuredListItems ->
                            viewModel.featuredDataList.clear()
                            for (featureListItem in featuredListItems) {
                                when (featureListItem.list) {
                                    FeatureType.TRENDING.name -> {
                                        viewModel.featuredDataList.add(featureListItem)
                                    }

                                    FeatureType.TOP.name -> viewModel.featuredDataList.add(
                                        featureListItem
                                    )

                                    FeatureType.POPULAR.name -> viewModel.featuredDataList.add(
                                        featureListItem
                                    )
                                }
                            }
                            binding.featuredTypeRv.post {
                                featureCategoriesAdapter.updateDataList(
                                    viewModel.featuredDataList
                                )
                            }
                            // Runs on every success, creating a new adapter and registering a page
                            // callback each time.
                            initViewPager(binding)
                        }
                    }

                    is Response.Error -> {
                        // Waits 8 s before deciding. The dialog appears only if errorMessage is
                        // non-null and the activity is alive, and the network state at that moment
                        // picks which one.
                        dialogJob = lifecycleScope.launch {
                            delay(8000L)
                            it.errorMessage?.let { _ ->
                                val currentActivity = activity
                                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                                    if (!mActivity.isNetworkAvailable()) {
                                        if (!connectInternetDialog.isShowing) connectInternetDialog.show()
                                    } else {
                                        if (!oopsIssueDialog.isShowing) oopsIssueDialog.show()
                                    }
                                }

                            }
                        }
                    }
                }
            })
        }
    }

    private fun initRecyclerViews(binding: FragmentFeaturedBinding) {
        binding.featuredTypeRv.apply {
            // Attaches the shared tab adapter, which the success branch fills later.
            adapter = featureCategoriesAdapter
        }
    }
}
