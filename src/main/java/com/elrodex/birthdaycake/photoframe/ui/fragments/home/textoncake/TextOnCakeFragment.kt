/*
 * Loads cake frames from an online and an offline source through TextOnCakeViewModel and shows
 * them as a category strip linked to a ViewPager2. The view model's allFrame and cakes LiveData
 * feed two observers, which build a list of Frames and pass it to initChipGroup. initChipGroup
 * creates the CategoryAdapter and then, on a later pager frame, the pager adapter and a
 * page-change callback that keeps the selected category in step with the visible page. A banner ad
 * is created with the view and paused and resumed with the fragment. Leaving through either the
 * back button or the up button updates an ad click counter first.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.showAdaptiveBanner
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.databinding.FragmentTextOnCakeBinding
import com.elrodex.birthdaycake.photoframe.helpers.hide
import com.elrodex.birthdaycake.photoframe.helpers.show
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.adapter.CategoryAdapter
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager.TextOnCakeViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TextOnCakeFragment : Hilt_TextOnCakeFragment() {

    private var _binding: FragmentTextOnCakeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding: FragmentTextOnCakeBinding get() = _binding!!

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    private lateinit var mActivity: AppCompatActivity
    private var banner:Banner? =null

    internal lateinit var mContext: Context
    internal lateinit var categoryAdapter: CategoryAdapter

    internal lateinit var navController: NavController
    internal val viewModel: TextOnCakeViewModel by viewModels()

    /**
     * The index of the last category the user tapped; only the category click handler updates it.
     */
    var oldCategoryPosition = 0
    private lateinit var textOnCakeViewPagerAdapter: TextOnCakeViewPagerAdapter
    /**
     * Kept so that a later initViewPager call can unregister the old callback before it registers
     * a new one.
     */
    private var pageChangeCallback: OnPageChangeCallback? = null
    /**
     * Replaced on each allFrame success with the online categories followed by any offline cakes
     * already loaded.
     */
    internal var onlineAndOfflineList = arrayListOf<Frames>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Both loads are requested once for each fragment instance, not for each view. A recreated
        // view gets the last stored value again from the LiveData when its observers attach.
        viewModel.getOfflineFrames()
        viewModel.getOnlineFrames()

        // The callback is tied to this fragment's lifecycle, so it handles back presses only while
        // the fragment is at least started.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                checkAndUpdateClickCount()
                navController.navigateUp()
            }

        })
    }
    override fun onResume() {
        super.onResume()
        activity.onResumeBanner(banner,binding.smallBannerLayout.adContainer,binding.smallBannerLayout.shimmerViewContainer)
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference means the next initViewPager has no callback to unregister from a
        // pager that no longer exists.
        pageChangeCallback = null
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTextOnCakeBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentTextOnCakeBinding) {
        banner = Banner()
        activity.showAdaptiveBanner(banner,binding.smallBannerLayout.adContainer,binding.smallBannerLayout.shimmerViewContainer)
        initListeners(binding)
        initObservers(binding)
    }

    private fun initListeners(binding: FragmentTextOnCakeBinding) {
        binding.homeUpBtn.setOnClickListener {
            activity?.let {
                // Navigation waits for the full-screen ad step to finish and runs only inside
                // onComplete.
                it.checkAndShowFullScreenAd(onComplete = {
                    checkAndUpdateClickCount()
                    navController.popBackStack()
                })
            }
        }
    }

    private fun initObservers(binding: FragmentTextOnCakeBinding) {
        viewModel.allFrame.observe(viewLifecycleOwner) { res ->
            when (res) {
                is Response.Error -> {
                    binding.loadingView.hide()
                    // Offline, the cakes observer below shows the local cakes instead.
                    if (mActivity.isNetworkAvailable()) showToast(mContext, "No Data Found")
                }

                is Response.Loading -> {
                    binding.loadingView.show()
                }

                is Response.Success -> {
                    binding.loadingView.hide()
                    binding.textOnCakeVp.show()
                    res.data?.let {
                        // For example, 3 online categories plus 2 cached offline cakes give a list
                        // of 5. Offline cakes are merged only if cakes already holds data at this
                        // moment, and a later cakes emission does not add them here.
                        onlineAndOfflineList = it.toCollection(ArrayList())
                        viewModel.cakes.value?.data?.let { cakes ->
                            onlineAndOfflineList.addAll(cakes)
                        }

                        if (onlineAndOfflineList.isNotEmpty()) {
                            // If the fragment is not visible, the list is stored but the strip and
                            // pager are not rebuilt until the next emission.
                            if (isVisible) {
                                initChipGroup(binding, onlineAndOfflineList)
                            }
                        } else {
                            // Toast : No Data Found
                            showToast(mContext, "No Data Found")
                        }

                    }
                }
            }
        }

        // Cakes are only shown from here while offline
        viewModel.cakes.observe(viewLifecycleOwner) { res ->
            if (!mActivity.isNetworkAvailable()) {
                // The network is checked on every emission. While online, this observer ignores
                // all states and leaves the display to the allFrame observer.
                when (res) {
                    is Response.Error -> {}
                    is Response.Loading -> {
                        binding.loadingView.show()
                    }

                    is Response.Success -> {
                        binding.loadingView.hide()
                        binding.textOnCakeVp.show()

                        res.data?.let {
                            if (it.isEmpty().not()) {
                                if (isVisible) {

                                    // Offline, the strip shows only the single reshaped first
                                    // category returned by getModifiedList.
                                    getModifiedList(it)?.let { it1 -> initChipGroup(binding, it1) }
                                }
                            } else {
                                // Toast : No Data Found
                                showToast(mContext, "No Data Found")
                            }

                        }
                    }
                }
            }
        }
    }

    // Copies the first category and inserts empty slots after the 4th and 6th items
     private fun getModifiedList(listofFrames: List<Frames>): ArrayList<Frames> {
        val modifiedList = arrayListOf<Frames>()
        listofFrames.forEach { frames: Frames ->
            modifiedList.add(frames)
        }
        // copy() makes a shallow data-class copy. Setting items on it later does not change the
        // items of the original first element.
        val firstFrame = modifiedList[0].copy()
        val updatedItems = arrayListOf<FrameBody?>()
        modifiedList[0].items?.forEachIndexed { index, frameBody ->
            updatedItems.add(frameBody)
            // With 7 items (indexes 0 to 6), a null goes after index 3 and after index 5, giving
            // f0 f1 f2 f3 null f4 f5 null f6, which is 9 entries. With fewer than 4 items, no
            // nulls are added.
            if (index == 3 || index == 5) {
                updatedItems.add(null)
            }
        }
        // If the first category's items is null, the loop is skipped and items becomes an empty
        // list.
        firstFrame.items = updatedItems
        // Only the first category is returned, so all other offline categories are dropped. An
        // empty input would throw at modifiedList[0]; the only caller passes a non-empty list.
        return arrayListOf(firstFrame)
    }


    internal fun initChipGroup(binding: FragmentTextOnCakeBinding, frames: List<Frames>) {
        // A new adapter is built on every call. Both branches move the pager to the tapped index
        // without animation, and only the first branch records the index.
        categoryAdapter = CategoryAdapter(frames, onClick = { result, _ ->
            if (oldCategoryPosition != result) {
                oldCategoryPosition = result
                binding.textOnCakeVp.setCurrentItem(result, false)
            } else {
                binding.textOnCakeVp.setCurrentItem(result, false)
            }
        })
        initViewPager(binding, frames)
        binding.textOnCakeVp.setCurrentItem(0, false)
        binding.textOnCakeCategory.adapter = categoryAdapter
    }

    private fun initViewPager(binding: FragmentTextOnCakeBinding, frames: List<Frames>) {

            try {
                // The list is stored in a static field for code elsewhere to read. It is written
                // before the posted pager setup runs.
                Constants.TEXT_ON_CAKE_DATA_LIST_STATIC = frames
                // The setup is deferred to the pager's message queue. By then the fragment may be
                // detached, which the guard below checks.
                binding.textOnCakeVp.post {
                    activity?.let {
                        if (!it.isFinishing && !it.isDestroyed && isAdded) {
                            textOnCakeViewPagerAdapter = TextOnCakeViewPagerAdapter(
                                this, frames, frames.size
                            )
                            // Keeps one page on each side of the current one created off screen.
                            binding.textOnCakeVp.offscreenPageLimit = 1
                            binding.textOnCakeVp.adapter = textOnCakeViewPagerAdapter
                            // Unregistering first stops repeated setups from stacking several
                            // callbacks on the same pager.
                            pageChangeCallback?.let {
                                binding.textOnCakeVp.unregisterOnPageChangeCallback(it)
                            }
                            pageChangeCallback = object :
                                OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // Selecting the tab is posted, while scrolling the strip
                                    // happens at once, so the strip can move before the highlight
                                    // changes.
                                    binding.textOnCakeCategory.post {
                                        categoryAdapter.setSelectedTabPosition(position)
                                    }
                                    binding.textOnCakeCategory.scrollToPosition(position)
                                }
                            }.also { binding.textOnCakeVp.registerOnPageChangeCallback(it) }
                        }
                    }

                }
            } catch (e: Exception) {

            }
    }

}
