/*
 * Shows birthday cake frame categories as a tab list above a ViewPager2, with one pager page per
 * category, and keeps an adaptive banner ad in the layout. Offline and online frame loads start
 * once in onCreate, and the results arrive through two LiveData streams observed in initObservers.
 * A connectivity snapshot taken when the view is created decides which stream is rendered. Either
 * path ends in initChipGroup, which rebuilds the category adapter and the pager. The pager's page
 * callback then keeps the selected tab and the shared categoryTrack value in step with the visible
 * page.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.analytics.Constants.categoryTrack
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.showAdaptiveBanner
import com.elrodex.birthdaycake.myassets.helpers.Constants.CAKE_FRAME_DATA_LIST_STATIC
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.databinding.FragmentCakeFramesBinding
import com.elrodex.birthdaycake.photoframe.helpers.hide
import com.elrodex.birthdaycake.photoframe.helpers.show
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.adapter.CategoryAdapter
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager.CakeFrameViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CakeFramesFragment : Hilt_CakeFramesFragment() {

    @Inject
    lateinit var firebase: FirebaseAnalyticsService


    /**
     * Holds the view binding set in onCreateView; the binding getter throws a NullPointerException
     * if it is read while this is null.
     */
    private var _binding: FragmentCakeFramesBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in initViews, then resumed and paused with the fragment so the ad follows the
     * lifecycle.
     */
    private var banner: Banner? = null


    private var cakeFrameViewPagerAdapter: CakeFrameViewPagerAdapter? = null
    /**
     * Kept so the previous callback can be unregistered each time the pager is rebuilt, which
     * stops callbacks from stacking up.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    lateinit var categoryAdapter: CategoryAdapter
    private val viewModel: CakeFramesViewModel by viewModels()
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    lateinit var navController: NavController


    /**
     * Last category index chosen by a tab click; both branches of the click handler move the pager
     * the same way.
     */
    var oldCategoryPosition = 0
    /**
     * Online categories first, then offline ones; onPageSelected reads titles from it by pager
     * position, so it must line up with the pager's list.
     */
    var onlineAndOfflineList = ArrayList<Frames>();
    /**
     * Decides which observer renders: when false, the offline frames stream is shown; otherwise
     * the allFrame stream is shown.
     */
    var isNetworkAble = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so returning from the back stack
        // reuses the LiveData values already loaded.
        viewModel.getOfflineFrames()
        viewModel.getOnlineFrames()
        navController = findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCakeFramesBinding.inflate(inflater, container, false)
        // Connectivity is read once for each view creation; a change in network state later does
        // not switch branches until the view is recreated.
        isNetworkAble = mActivity.isNetworkAvailable()
        initViews(binding)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        activity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )

    }


    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
    }


    private fun initViews(binding: FragmentCakeFramesBinding) {

        // A new Banner is made for each view and shown in the small banner container, with the
        // shimmer as its placeholder.
        banner = Banner()
        activity.showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        initObservers(binding)
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentCakeFramesBinding) {
        binding.homeUpBtn.setOnClickListener {
            (activity)?.checkAndShowFullScreenAd {
                navController.navigateUp()
            }

        }
    }



    private fun initObservers(binding: FragmentCakeFramesBinding) {
        viewModel.frames.observe(viewLifecycleOwner) {
            // Online, this stream is ignored, and the allFrame observer merges its value in
            // instead.
            if (!isNetworkAble) {
                when (it) {
                    is Response.Error -> {

                    }

                    is Response.Loading -> {
                        binding.loadingView.show()
                    }

                    is Response.Success -> {
                        binding.loadingView.hide()
                        binding.cakeFrameVp.show()
                        it.data?.let { listofFrames ->
                            if (listofFrames.isNotEmpty()) {
                                if (isVisible) {
                                    // Only the first offline category is shown, with empty slots
                                    // added to its items by getModifiedList.
                                    val frameBody = getModifiedList(listofFrames)
                                    initChipGroup(binding, frameBody)
                                }
                            } else {
                                // An empty offline list only shows a toast; the loading view was
                                // already hidden above.
                                showToast(mContext, "No Data Found")
                            }
                        }
                    }
                }
            }
        }

        viewModel.allFrame.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Error -> {
                    binding.loadingView.hide()
                    // Offline, the frames observer above shows the local frames instead.
                    if (isNetworkAble) showToast(mContext, "No Data Found")
                }

                is Response.Loading -> {
                    binding.loadingView.show()
                }

                is Response.Success -> {
                    // Offline success waits 300 ms on the main thread and then checks that the
                    // activity is still alive before it touches the views.
                    if (!isNetworkAble) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(300)
                            if (mActivity.isDestroyed || mActivity.isFinishing) {
                                return@launch
                            }
                            binding.loadingView.hide()
                            binding.cakeFrameVp.show()
                            it.data?.let { listofFrames ->
                                onlineAndOfflineList = ArrayList(listofFrames)
                                onlineAndOfflineList.addAll(viewModel.frames.value?.data ?: mutableListOf())
                                // Only the online list is checked, so an empty online result shows
                                // the toast even if offline frames exist.
                                if (listofFrames.isNotEmpty()) {
                                    if (isVisible) {
                                        initChipGroup(binding, onlineAndOfflineList)
                                    }
                                } else {
                                    showToast(mContext, "No Data Found")
                                }
                            }
                        }
                    } else {
                        binding.loadingView.hide()
                        binding.cakeFrameVp.show()
                        it.data?.let { listofFrames ->
                            onlineAndOfflineList = ArrayList(listofFrames)
                            onlineAndOfflineList.addAll(viewModel.frames.value?.data ?: mutableListOf())
                            if (listofFrames.isNotEmpty()) {
                                if (isVisible) {
                                    initChipGroup(binding, onlineAndOfflineList)
                                }
                            } else {
                                showToast(mContext, "No Data Found")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects a non-empty list, which the caller checks; every category after the first is
     * dropped.
     */
    private fun getModifiedList(listofFrames: List<Frames>): ArrayList<Frames> {
        val listofFrame = ArrayList<Frames>()
        listofFrame.addAll(listofFrames)
        // The copy keeps the first category's other fields, and only its items are replaced below.
        val sublistOfFrames = listofFrame[0].copy()
        val snetedData = ArrayList<FrameBody?>()
        // Insert an empty slot after the items at index 3 and 5
        listofFrame[0].items?.forEachIndexed { index, framesList ->
            snetedData.add(framesList)
            // For example, 8 items become 0,1,2,3,null,4,5,null,6,7, which is 10 entries; with
            // null items the result has an empty item list.
            if (index == 3 || index == 5) {
                snetedData.add(null)
            }
        }
        sublistOfFrames.items = snetedData
        val modifiedList = ArrayList<Frames>()
        modifiedList.add(sublistOfFrames)

        return modifiedList
    }

    /**
     * Both observers can call this again, so each call replaces the category adapter and pager
     * contents.
     */
    internal fun initChipGroup(binding: FragmentCakeFramesBinding, categoryList: List<Frames>) {
        // A tab click jumps the pager without animation, and the pager callback then updates the
        // tab highlight.
        categoryAdapter = CategoryAdapter(categoryList) { pos, _ ->
            if (oldCategoryPosition != pos) {
                oldCategoryPosition = pos
                binding.cakeFrameVp.setCurrentItem(pos, false)

            } else {
                binding.cakeFrameVp.setCurrentItem(pos, false)
            }
        }

        // The pager is built inside a post, so the setCurrentItem(0) below runs before the new
        // adapter is attached.
        initViewPager(binding, categoryList)
        binding.cakeFrameVp.setCurrentItem(0, false)
        binding.cakeFramesCategory.adapter = categoryAdapter
    }

    private fun initViewPager(binding: FragmentCakeFramesBinding, list: List<Frames>) {
        // The list is stored in a shared holder before the pager adapter is made from the same
        // list.
        CAKE_FRAME_DATA_LIST_STATIC = list
        // Deferred until the pager's queued work runs, and skipped if the fragment is detached or
        // its activity is finishing or destroyed by then.
        binding.cakeFrameVp.post {
            val fragmentActivity = activity
            if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed || !isAdded) {
                return@post
            }
            try {
                cakeFrameViewPagerAdapter =
                    CakeFrameViewPagerAdapter(this@CakeFramesFragment, list, list.size)
                binding.cakeFrameVp.apply {
                    adapter = cakeFrameViewPagerAdapter
                    pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
                    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Posted so the tab selection changes after the current layout pass of
                            // the category list.
                            this@CakeFramesFragment.binding.cakeFramesCategory.post {
                                categoryAdapter.setSelectedTabPosition(position)

                            }
                            binding.cakeFramesCategory.scrollToPosition(position)

                            // In the offline-only path onlineAndOfflineList stays empty, so every
                            // page reports "basic"; otherwise the category title is used, or ""
                            // when the title is null.
                            if (onlineAndOfflineList.size == 0) {
                                categoryTrack = "basic"
                            } else {
                                categoryTrack =
                                    onlineAndOfflineList[position].title ?: ""
                            }
                        }
                    }.also { registerOnPageChangeCallback(it) }
                }
            } catch (e: Exception) {

            }
        }
    }
}
