/*
 * Shows greeting frames grouped by category, with a horizontal category list above a ViewPager2
 * whose pages come from GreetingsViewPagerAdapter. Tapping a category jumps the pager to it, and
 * each page change highlights and scrolls to the matching category. On creation the fragment
 * requests offline and online frames from the view model. When online frames arrive they are
 * merged with the current greetings list. With no network, a second observer shows the greetings
 * alone, with null placeholders added to the first category. A banner ad is shown, paused and
 * resumed with the fragment, and both back paths update an ad click count before leaving.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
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
import com.elrodex.birthdaycake.photoframe.databinding.FragmentGreetingsBinding
import com.elrodex.birthdaycake.photoframe.helpers.hide
import com.elrodex.birthdaycake.photoframe.helpers.show
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.adapter.CategoryAdapter
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager.GreetingsViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GreetingsFragment : Hilt_GreetingsFragment() {
    private var _binding: FragmentGreetingsBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    val viewModel: GreetingsViewModel by viewModels()
    lateinit var navController: NavController

    var categoryAdapter: CategoryAdapter? = null

    private var greetingsViewPagerAdapter: GreetingsViewPagerAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var banner: Banner? = null
    /**
     * Last category tapped; only written by the click handler built in initChipGroup.
     */
    var oldCategoryPosition = 0

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Online frames followed by the greetings list; rebuilt from scratch on every Success of
     * allFrame.
     */
    var onlineAndOfflineList = ArrayList<Frames>()

    private lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity; mActivity is later
        // used for the back dispatcher and the network checks.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, so a recreated view reuses the view model's data instead of
        // fetching again.
        viewModel.getOfflineFrames()
        viewModel.getOnlineFrames()
        navController = findNavController()
        // Bound to the fragment's lifecycle, so it only intercepts back while the fragment is
        // started; it counts a click and then navigates up.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkAndUpdateClickCount()
                navController.navigateUp()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetingsBinding.inflate(
            inflater, container, false
        )
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        activity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer
        )

    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
    }
    private fun initViews(binding: FragmentGreetingsBinding) {
        // A new Banner per created view; this same instance is what onResume and onPause hand to
        // the banner helpers.
        banner = Banner()

        activity.showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer
        )

        initListeners(binding)
        initObservers(binding)
    }

    private fun initListeners(binding: FragmentGreetingsBinding) {
        binding.homeUpBtn.setOnClickListener {
            activity?.let {
                // The up button leaves only after the full-screen ad helper calls back, and it
                // uses popBackStack, whereas system back uses navigateUp; nothing happens if the
                // fragment is detached.
                it.checkAndShowFullScreenAd {
                    checkAndUpdateClickCount()
                    navController.popBackStack()
                }
            }
        }
    }

    private fun initObservers(binding: FragmentGreetingsBinding) {
        // Observed with viewLifecycleOwner, so a recreated view gets a fresh observer and the
        // latest value again.
        viewModel.allFrame.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {
                    binding.loadingView.show()
                }

                is Response.Success -> {
                    binding.loadingView.hide()
                    binding.greetingsVp.show()
                    response.data?.let {
                        // A new ArrayList, so appending greetings below does not touch the list
                        // held in the response.
                        onlineAndOfflineList = ArrayList(it)

                        // Reads the greetings value as it is right now; if greetings have not
                        // loaded yet, only the online frames are shown, e.g. 3 online categories
                        // give 3 tabs instead of 4.
                        val list = viewModel.getGreetings().value?.data
                        if (list != null) {
                            onlineAndOfflineList.addAll(list)
                        }
                        if (onlineAndOfflineList.isNotEmpty()) {
                            // When the fragment is not visible the merged list is still stored,
                            // but the pager and tabs are not built.
                            if (isVisible) {
                                initChipGroup(binding, onlineAndOfflineList)
                            }
                        } else {
                            showToast(mContext, "No Data Found")
                        }
                    }
                }

                is Response.Error -> {
                    binding.loadingView.hide()
                    // Offline, the greetings observer below shows the local greetings instead.
                    if (mActivity.isNetworkAvailable()) showToast(mContext, "No Data Found")
                }
                else -> {}
            }
        }

        viewModel.getGreetings().observe(viewLifecycleOwner) { response ->
            if (!mActivity.isNetworkAvailable()) {
                when (response) {
                    is Response.Loading -> {
                        binding.loadingView.show()
                    }

                    is Response.Success -> {
                        binding.loadingView.hide()
                        binding.greetingsVp.show()
                        response.data?.let { list ->
                            if (list.isNotEmpty()) {
                                if (isVisible) {
                                    // Only the first category survives getModifiedList, so offline
                                    // the pager shows a single page.
                                    val modifiedList = getModifiedList(list)
                                    // Index 0 is always present because getModifiedList returns a
                                    // one-element list.
                                    Log.e("Zorvan", "Modfifeid is ${modifiedList[0].items?.size}")
                                    initChipGroup(binding, modifiedList)
                                }
                            } else {
                                showToast(mContext, "No Data Found")
                            }
                        }
                    }

                    is Response.Error -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Needs a non-empty list, since listNull[0] throws otherwise; the caller checks isNotEmpty.
     * Returns one Frames built from the first category, whose items get a null after indices 3 and
     * 5. For example, items a to g become a b c d null e f null g, 9 entries. With 4 items only
     * one null is added at the end, and with null items the copy gets an empty list.
     */
    private fun getModifiedList(listofFrames: List<Frames>): ArrayList<Frames> {
        val listNull = ArrayList<Frames>()
        listNull.addAll(listofFrames)
        val newMediaFrames = listNull[0].copy()
        val listWithNullPosition = ArrayList<FrameBody?>()
        listNull[0].items?.forEachIndexed { index, items ->
            listWithNullPosition.add(items)
            if (index == 3 || index == 5) {
                // ad placeholder after the 4th and 6th items
                listWithNullPosition.add(null)
            }
        }

        newMediaFrames.items = listWithNullPosition
        return arrayListOf(newMediaFrames)
    }

    /**
     * Public, so it can also be called from outside the observers. The pager adapter is created in
     * a post, so setCurrentItem(0) below runs before the new pager adapter is set. Both click
     * branches jump without animation; only the first also records the position.
     */
    fun initChipGroup(binding: FragmentGreetingsBinding, frames: List<Frames>) {
        categoryAdapter = CategoryAdapter(frames) { position, _ ->
            if (oldCategoryPosition != position) {
                oldCategoryPosition = position
                binding.greetingsVp.setCurrentItem(position, false)
            } else {
                binding.greetingsVp.setCurrentItem(position, false)
            }
        }
        initViewPager(binding, frames)
        binding.greetingsVp.setCurrentItem(0, false)
        categoryAdapter?.let {
            binding.greetingsCategory.adapter = it
        }
    }

    private fun initViewPager(binding: FragmentGreetingsBinding, frames: List<Frames>) {
        try {
            // Overwrites the shared static on every call, before the posted adapter is built.
            Constants.GREETINGS_DATA_LIST_STATIC = frames
            // Posted, so the adapter and callback are attached on a later pass of the main
            // thread's message queue rather than during this call.
            binding.greetingsVp.post {
                greetingsViewPagerAdapter =
                    GreetingsViewPagerAdapter(this, frames, frames.size)

                // Keeps one page on each side of the current page created.
                binding.greetingsVp.offscreenPageLimit = 1
                greetingsViewPagerAdapter?.let {
                    try {
                        binding.greetingsVp.adapter = greetingsViewPagerAdapter
                        // Drops the callback from an earlier initChipGroup call, so a repeated
                        // Success does not leave two callbacks updating the tabs.
                        pageChangeCallback?.let {
                            binding.greetingsVp.unregisterOnPageChangeCallback(it)
                        }
                        pageChangeCallback = object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // The highlight update is posted while scrollToPosition runs at
                                // once, so the list scrolls before the selected tab changes.
                                binding.greetingsCategory.post {
                                    categoryAdapter?.setSelectedTabPosition(position)
                                }
                                binding.greetingsCategory.scrollToPosition(position)
                            }
                        }
                        pageChangeCallback?.let {
                            binding.greetingsVp.registerOnPageChangeCallback(it)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
