/*
 * Shows a two-tab screen of the user's saved work, with the tabs titled from the photos and
 * slide-show strings, and a banner ad below them. Setup runs in a coroutine after a 700 ms delay.
 * It links a horizontal category list and a ViewPager2 through the activity-scoped
 * `currentIndexOfViewPager` LiveData: a tap posts an index that the observer applies to the pager,
 * and a page change posts its index back and moves the list's selection. Banner visibility follows
 * the pro-state LiveData and a callback stored on the shared `MyFilesViewModel`.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.hide
import com.example.inapp.helpers.Constants
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMyFilesBinding
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.adapter.FolderCategoryAdapter
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager.MyFilesViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFilesFragment : Hilt_MyFilesFragment() {

    private var _binding: FragmentMyFilesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so asynchronous callbacks such as
     * the ad callback go through `_binding` with safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are activity-scoped, so they are shared with other fragments in the same
     * activity and keep their state when this fragment's view is recreated.
     */
    internal val viewModel1 : MyFilesViewModel1 by activityViewModels()
    private val viewModel : MyFilesViewModel by activityViewModels()
    var categoryAdapter : FolderCategoryAdapter? = null
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private var myFilesViewPagerAdapter: MyFilesViewPagerAdapter? = null
    private var navController: NavController? = null

    @Inject lateinit var firebase: FirebaseAnalyticsService
    /**
     * Index of the tab last shown, kept so that tapping the tab already on screen triggers neither
     * an ad check nor a page change; swipes update it too.
     */
    var lastPosition: Int = 0

    private var job: Job? = null
    private var banner: Banner? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
    }

    fun hideScreenAds() {
        _binding?.bannerContainer?.hide()
    }

    fun showScreenAds() {
        _binding?.bannerContainer?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banner = Banner()
        launchSetupJob()
    }

    private fun launchSetupJob() {
        // Cancelled in onPause; if that happens before the 700 ms delay ends, onResume starts it
        // again.
        job =  lifecycleScope.launch {

            delay(700)

            val activity = activity
            // After the delay the fragment may have been detached or the activity may be
            // finishing, so setup is skipped in those cases.
            if (activity == null || activity.isFinishing || activity.isDestroyed || !isAdded){
                return@launch
            }

            initViews(binding)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a job cancelled before it finished reports isCancelled; one that already completed
        // stays uncancelled when onPause cancels it, so setup is not repeated on later resumes.
        if (job?.isCancelled == true) launchSetupJob()
        updateNativeAdState()
    }

    override fun onPause() {
        activity.onPauseBanner(banner)
        Log.e("Ferrin","MyFileFragment OnPause")
        job?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews(binding: FragmentMyFilesBinding) {
        firebase.pushEvent(NewEventKeys.MY_WORK_SCREEN, null)
        val folders = listOf(
            getString(R.string.photos),
            getString(R.string.slide_show)
        )
        initChipGroup(binding, folders)
    }

    private fun updateNativeAdState() {
        try {
            // With hideAd true the banner container is hidden. With hideAd false it is hidden only
            // for pro users, and otherwise the banner is resumed into the small banner layout and
            // shown.
            viewModel.adVisibilityAction = { hideAd ->
                _binding?.bannerContainer?.let { isLoaded ->
                    if (!hideAd) {
                        if (!AdmobApplicationClass.isProVersion) {
                            activity.onResumeBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
                            isLoaded.show()
                        } else {
                            isLoaded.hide()
                        }
                    } else {
                        isLoaded.hide()
                    }
                }
            }

            // This runs on every resume, so earlier observers are removed first to keep only one
            // registered.
            Constants.isProVersion.removeObservers(viewLifecycleOwner)
            Constants.isProVersion.observe(viewLifecycleOwner) {
                it?.let { isPro ->
                    if (isPro) {
                        binding.bannerContainer.hide()
                    }
                    // The static flag is updated before the banner decision, so the ad callback
                    // above reads the latest pro state.
                    AdmobApplicationClass.isProVersion = isPro
                    if (!isPro) {
                        activity.showAdaptiveBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the ad or observer setup is logged and the screen continues
            // without ad handling.
            Log.e("Ferrin","Exception in Pro Version State")
        }
    }

    private fun initChipGroup(binding: FragmentMyFilesBinding, folders: List<String>) {

        // Example: with tab 0 shown, tapping tab 1 sets lastPosition to 1, and only after the
        // full-screen ad check finishes is 1 posted for the observer to switch pages.
        categoryAdapter = FolderCategoryAdapter(folders) { position ->
            if (lastPosition != position){
                lastPosition = position
                activity?.checkAndShowFullScreenAd {
                    viewModel1.currentIndexOfViewPager.postValue(position)
                }
            }

        }

        // The pager adapter is created in a posted runnable, so it is attached after the observer
        // and list adapter below are set up.
        initViewPager(binding, folders)

        viewModel1.currentIndexOfViewPager.observe(viewLifecycleOwner) {
            // Passing false switches pages without the scroll animation.
            binding.myFilesVp.setCurrentItem(it, false)
        }

        categoryAdapter?.let { adapter ->
            binding.myFilesTypesRv.adapter = adapter
        }

    }

    private fun initViewPager(binding: FragmentMyFilesBinding, folders: List<String>) {

        binding.myFilesVp.post {
            try {
                // The pager adapter gets this fragment and one page per folder title, two here.
                myFilesViewPagerAdapter = MyFilesViewPagerAdapter(this@MyFilesFragment, folders, folders.size)
                binding.myFilesVp.apply {
                    adapter = myFilesViewPagerAdapter
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Keeping lastPosition in step with swipes means a later tap on the
                            // swiped-to tab is ignored.
                            lastPosition = position
                            viewModel1.currentIndexOfViewPager.postValue(position)
                            // Posting defers the selection change to the list's message queue,
                            // after the scroll below has been requested.
                            binding.myFilesTypesRv.post {
                                categoryAdapter?.setSelectedTabPosition(position)
                            }
                            binding.myFilesTypesRv.scrollToPosition(position)
                        }
                    })
                }
            } catch (_:Exception) {

            }
        }

    }
}
