/*
 * Runs the sticker picker screen of the photo editor, with a category strip on top and a sticker
 * grid below it. Choosing a category fills the grid and switches a watch-ad or purchase banner
 * from the category's tag. Choosing a sticker hands it to the shared EditorViewModel. Done applies
 * the stickers and clears the navigation action, while cancel clears the selection and navigates
 * up. Call order matters: onAttach stores the activity, onCreate builds both adapters from it, and
 * onCreateView attaches the adapters before observers start posting data into them.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.BillingApp
import com.example.inapp.helpers.writeUnlockedStickerCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showRewardedInterstitial
import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentStickerBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.stickers.adapter.StickerBodyRV
import com.elrodex.birthdaycake.photoeditor.fragments.stickers.adapter.StickerHeaderRV
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.example.inapp.helpers.Constants as InAppConstants
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetsConstants

/**
 * The view model is scoped to the activity, so the selected sticker, the last category and the
 * navigation actions are shared with the editor rather than owned by this fragment.
 */
@AndroidEntryPoint
class StickersFragment : Hilt_StickersFragment() {
    private var _binding: FragmentStickerBinding? = null
    private lateinit var navController: NavController
    /**
     * Throws if read while _binding is null, so it may only be used from onCreateView onward.
     */
    private val binding get() = _binding!!
    internal val viewModel: EditorViewModel by activityViewModels()
    lateinit var mContext: Context
    /**
     * The cast requires the host to be an AppCompatActivity; any other host throws
     * ClassCastException at attach time.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * Rebuilt on every tap of the watch-ad card and dismissed in onPause.
     */
    private var preRewardedDialog: Dialog? = null
    /**
     * Offers a retry: with a network the app is restarted, otherwise only a toast is shown.
     */
    var checkInternetDialog: Dialog? = null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    lateinit var stickerHeaderAdapter: StickerHeaderRV
    lateinit var stickerBodyAdapter: StickerBodyRV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view exists, and reused by the cancel button.
        navController = findNavController()

        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                mActivity.showToast("check you internet connection")
            }
        }

        // A header tap records the category, scrolls the grid to the top and posts the new items
        // to the grid's message queue; a category with null items leaves the previous grid
        // contents in place.
        stickerHeaderAdapter = StickerHeaderRV(mActivity, arrayListOf<Stickers>()) { stickerCategory ->
            viewModel.lastSelectStickerCategory = stickerCategory
            binding.stickersRv.scrollToPosition(0)
            val layerCategory = stickerCategory.items
            if (layerCategory != null) {
                binding.stickersRv.post {
                    stickerBodyAdapter.updateDataList(layerCategory)
                }

            }
            // Banner rule, also used for the first category in initObserver: for a non-pro user a
            // tag equal to the REWARDED title shows the watch-ad banner, a tag equal to the PAID
            // title shows the purchase banner, and any other tag hides both; a pro user never sees
            // either banner.
            if (!AdmobApplicationClass.isProVersion) {
                if (stickerCategory.tagTitle == AdTag.REWARDED.title) {
                    binding.watchAdContainer.show()
                    binding.purchaseAppContainer.hide()

                } else if (stickerCategory.tagTitle == AdTag.PAID.title) {
                    binding.watchAdContainer.hide()
                    binding.purchaseAppContainer.show()
                } else {
                    binding.watchAdContainer.hide()
                    binding.purchaseAppContainer.hide()
                }
            } else {
                binding.watchAdContainer.hide()
                binding.purchaseAppContainer.hide()
            }
        }
        stickerBodyAdapter = StickerBodyRV(arrayListOf<StickerItem>()) {
            // Analytics events are sent only when the view-all flag is set and the navigation
            // track is "CAKE_FRAMES"; the second event carries the sticker id as its value.
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_STICKER_BTN_STICKER_SELECTED, null)
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_STICKER_BTN_WITH_STICKER_ID,"${it.id}")
            }
            // Both branches pass the item to the view model; only a rewarded sticker picked by a
            // non-pro user also redraws the whole grid.
            if (it.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion) {
                viewModel.setStickerItem(it)
                stickerBodyAdapter.notifyDataSetChanged()

            } else viewModel.setStickerItem(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentStickerBinding.inflate(inflater, container, false)
        binding.apply {
            initViews(this)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs are dismissed here so neither stays on screen after the fragment leaves the
        // foreground.
        preRewardedDialog?.apply { if (isShowing) dismiss() }
        checkInternetDialog?.apply { if (isShowing) dismiss() }
    }

    private fun initViews(binding: FragmentStickerBinding) {
        binding.apply {
            // Adapters must be attached before initObserver posts data into them.
            initRecyclerView(this)
            // UI Init
            initObserver(this)
            // Logical Init
            initListeners(this)
        }
    }

    private fun initListeners(binding: FragmentStickerBinding) {
        binding.apply {
            doneIv.setOnClickListener {
                if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_STICKER_DONE_BTN, null)
                }
                // The last sticker is saved and the sticker views applied before the null
                // navigation action ends the sticker screen.
                viewModel.setLastStickerItem()
                viewModel.applyImageStickerViewList()
                viewModel.setActionNavigation(null)
            }
            // An empty listener makes the banner clickable, so taps on its background are consumed
            // instead of reaching the views underneath.
            watchAdContainer.setOnClickListener { }
            watchAdCv.setOnClickListener {
                val prodId = mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp)
                // The dialog offers two routes, a rewarded ad or a lifetime purchase.
                preRewardedDialog = mActivity.createPreRewardedDialog(
                    title = "Unlock this Stickers",
                    description = prodId,
                    action = {
                        activity.showRewardedInterstitial(
                            onShowAdCompletedAction = { isSuccess ->
                                if (isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing) {
                                    // The unlock is written under the id of the last selected
                                    // category; when no category has been selected, nothing is
                                    // unlocked.
                                    viewModel.lastSelectStickerCategory?.id?.let {
                                        activity?.writeUnlockedStickerCategories(it) {
                                            Log.e("StickerDebug", "Updating Sticker Header - ${it?.size}")
                                            // After a 300 ms delay on the main thread, two shared
                                            // asset flags are set, the category strip is redrawn
                                            // and the watch-ad banner is hidden.
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                delay(300)
                                                AssetsConstants.editorRewardedWatched = true
                                                AssetsConstants.navigateFromLockAsset = true
                                                stickerHeaderAdapter.notifyDataSetChanged()
                                                watchAdContainer.hide()
                                            }
                                        }
                                    }
                                }
                            },
                            onFailedAdAction = {
                                if (isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing) {
                                    // On a failed ad, the retry dialog appears only while the
                                    // fragment is visible and the activity is still alive.
                                    checkInternetDialog?.show()
                                }
                            })
                    },
                    goProAction = {
                        if (!InAppConstants.isProVersion()) {
                            // The purchase starts only when the application implements BillingApp;
                            // it always uses the first SKU in the list, and each later pro-state
                            // change is copied into the ad and asset flags.
                            activity?.application?.let {
                                if (it is BillingApp) {
                                    it.billing?.lifeTimePurchase(mActivity, InAppConstants.SKU_LIST[0])
                                    InAppConstants.isProVersion.observe(viewLifecycleOwner) { isPro ->
                                        AdmobApplicationClass.isProVersion = isPro
                                        AssetsConstants.navigateFromLockAsset = isPro
                                        AssetsConstants.removedWaterMark = isPro
                                    }
                                }
                            }
                        } else {
                            mContext.showToast("Already Pro!")
                        }
                    }
                )
                preRewardedDialog?.show()
            }
            purchaseAppContainer.setOnClickListener { }
            purchaseAdCv.setOnClickListener {
                Log.e("StickerDebug", "Pro is Called")
                // The purchase card does not bill here; it asks the view model to open the pro
                // flow tagged STICKER.
                viewModel.setActionProCall(CakeFrameNav.STICKER)
            }
            cancelIv.setOnClickListener {
                if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_STICKER_CANCEL_BTN, null)
                }
                // Clears the selection with an item whose numeric fields are -1 and whose text
                // fields are empty, then returns to the previous destination.
                viewModel.setStickerItem(StickerItem(-1, "", "", "", -1, "", "", "", "", ""))
                navController.navigateUp()
            }
        }
    }

    private fun initRecyclerView(binding: FragmentStickerBinding) {
        binding.apply {
            // stickerTypeRv holds the categories and stickersRv holds the stickers of the selected
            // category.
            stickerTypeRv.adapter = stickerHeaderAdapter
            stickersRv.adapter = stickerBodyAdapter
        }
    }

    private fun initObserver(binding: FragmentStickerBinding) {
        // Online, categories fill the header and the first category is selected by default; an
        // empty success result is ignored.
        if (mActivity.isNetworkAvailable()) {
            // Online, the full category list is loaded; Error and Loading results change nothing
            // on screen.
            viewModel.getAllStickers().observe(viewLifecycleOwner) { apiResult ->
                when (apiResult) {
                    is Response.Error -> {}
                    is Response.Loading -> {}
                    is Response.Success -> {
                        apiResult.data?.takeIf { it.isNotEmpty() }?.let { stickerCategory ->
                            binding.stickerTypeRv.post {
                                stickerHeaderAdapter.updateDataList(stickerCategory)
                            }
                            // If the first category has null items, no category is recorded as
                            // selected and the grid stays empty, but the strip is still filled and
                            // the banners still follow the first category's tag.
                            val stickerItems = stickerCategory[0].items
                            if (stickerItems != null) {
                                viewModel.lastSelectStickerCategory = stickerCategory[0]
                                // Position 0 is stored so the view model's selection index matches
                                // the default category.
                                viewModel.lastSelectStickerCategoryPosition = 0
                                binding.stickersRv.post {
                                    stickerBodyAdapter.updateDataList(stickerItems)
                                }
                            }
                            if (!AdmobApplicationClass.isProVersion) {
                                if (stickerCategory[0].tagTitle == AdTag.REWARDED.title) {
                                    binding.watchAdContainer.show()
                                    binding.purchaseAppContainer.hide()
                                } else if (stickerCategory[0].tagTitle == AdTag.PAID.title) {
                                    binding.watchAdContainer.hide()
                                    binding.purchaseAppContainer.show()
                                } else {
                                    binding.watchAdContainer.hide()
                                    binding.purchaseAppContainer.hide()
                                }
                            } else {
                                binding.purchaseAppContainer.hide()
                                binding.watchAdContainer.hide()
                            }
                        }
                    }
                }
            }
        } else {
            // Offline, both banners are hidden and only the grid is filled from getStickers, so
            // the category strip stays empty.
            binding.watchAdContainer.hide()
            binding.purchaseAppContainer.hide()
            viewModel.getStickers().observe(viewLifecycleOwner) { apiResult ->
                when (apiResult) {
                    is Response.Error -> {}
                    is Response.Loading -> {}
                    is Response.Success -> {
                        apiResult.data?.let {
                            binding.stickersRv.post {
                                stickerBodyAdapter.updateDataList(it)
                            }
                        }
                    }
                }
            }
        }
        // Every non-null change to the pro state is copied to the ad flag and redraws the grid; a
        // null value is ignored.
        InAppConstants.isProVersion.observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean != null) {
                AdmobApplicationClass.isProVersion = aBoolean
                stickerBodyAdapter.notifyDataSetChanged()
            }
        }
    }

}
