/*
 * Shows one category of text-on-cake frames in a two-column grid and sends a tapped frame through
 * a network check, optional analytics and a storage or media permission request before passing it
 * to TextOnCakeRewardedClickAction or NotAllowPermissionAction. onAttach keeps the host activity,
 * which must be an AppCompatActivity that implements Permissions. onCreate builds the adapter and
 * the offline dialog once per fragment instance, and onCreateView fills the adapter from a static
 * category list chosen by the argument bundle. The internal fields (navController, dialogs,
 * crossPromoAction, launcher) are shared with those action objects, which receive this fragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.agecalculator.common.showToast
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.show
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.databinding.FragmentTextOnCakeContentBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.adapter.TextOnCakeRV

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.example.inapp.helpers.Constants as InAppConstants
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants

@AndroidEntryPoint
class TextOnCakeContentFragment : Hilt_TextOnCakeContentFragment() {

    /**
     * Hilt injects this through the property setter before onCreate. It is used here only to push
     * frame-selection events.
     */
    @set:Inject
    lateinit var firebase: FirebaseAnalyticsService

    private var _binding: FragmentTextOnCakeContentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window _binding is
     * null and the !! throws.
     */
    private val binding get() = _binding!!

    internal lateinit var navController: NavController
    private var dataList: List<FrameBody>? = null
    private lateinit var textOnCakeAdapter: TextOnCakeRV
    /**
     * Two banner holders are handed to the adapter, and the same instances are kept for as long as
     * the fragment lives.
     */
    private val inlineBannerList = listOf(BannerWithFailCallback(), BannerWithFailCallback())
    /**
     * This is run only when the cross-promo screen started through crossPromoInterstitialLauncher
     * returns RESULT_OK.
     */
    internal var crossPromoAction: (() -> Unit)? = null
    internal var checkInternetDialog: Dialog? = null
    internal var preRewardedDialog: Dialog? = null
    internal lateinit var mActivity: AppCompatActivity
    internal lateinit var mContext: Context

    /**
     * The launcher is registered while the fragment is being constructed, which the Activity
     * Result API requires before the fragment is created. Any exception from the pending action
     * becomes a toast instead of a crash.
     */
    internal val crossPromoInterstitialLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                crossPromoAction?.invoke()
            } catch (e: Exception) {
                mContext.showToast("Image not loaded,please try again")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // This cast throws ClassCastException if the host is not an AppCompatActivity. The click
        // handler also casts the same object to Permissions.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is resolved once here and reused for navigation triggered by the click
        // actions.
        navController = findNavController()
        // When the retry button is pressed, the app restarts only if connectivity has returned.
        // Otherwise it just shows a toast.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                mActivity.showToast("check you internet connection")
            }
        }
        // The adapter starts with an empty list and belongs to the fragment, not the view, so it
        // survives view recreation. Frames arrive later in initViews. When offline, the click
        // handler opens the internet dialog only if it is not already showing, so no second copy
        // stacks on top.
        textOnCakeAdapter =
            TextOnCakeRV(activity, inlineBannerList, arrayListOf()) { frame ->
                if (mActivity.isNetworkAvailable()) {
                    // Analytics and navigationTrack are touched only while the shared viewAllCheck
                    // flag is on. A frame with a null id is logged as an empty string.
                    if (Constants.viewAllCheck) {//TOC VIEW ALL CHECK
                        Constants.navigationTrack = EditorType.TEXT_ON_CAKE.name
                        firebase.pushEvent(NewEventKeys.TOC_FRAMES_ITEM_SELECT, null)
                        firebase.pushEvent(NewEventKeys.TOC_SELECTED_ITEM, null)
                        firebase.pushEvent(
                            NewEventKeys.TOC_FRAMES_ITEM_SELECT_WITH_FRAME_ID,
                            frame.id?.toString().orEmpty()
                        )
                    }

                    // On API 33 and above, media-specific permissions replace the broad storage
                    // ones. Both branches pass the same success and denial actions, so the flow
                    // after the request is identical.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val permissions = arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                        (mActivity as Permissions).checkAndRequestPermissions(
                            permissions,
                            TextOnCakeRewardedClickAction(frame, this),
                            NotAllowPermissionAction(this)
                        )
                    } else {
                        val permissions = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        (mActivity as Permissions).checkAndRequestPermissions(
                            permissions,
                            TextOnCakeRewardedClickAction(frame, this),
                            NotAllowPermissionAction(this)
                        )
                    }
                } else {
                    checkInternetDialog?.let { if (!it.isShowing) it.show() }
                }

            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTextOnCakeContentBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Pending rewarded and interstitial ad work is paused, and any pre-reward dialog is closed so
     * it is not left over a paused screen.
     */
    override fun onPause() {
        super.onPause()
        activity.onPauseRewarded()
        activity.onPauseInterstitial()
        preRewardedDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped. This keeps the adapter from holding on to the destroyed view
        // hierarchy.
        _binding?.textOnCakeCategoryRv?.adapter = null
        _binding = null
    }

    private fun initViews(binding: FragmentTextOnCakeContentBinding) {
        initRecyclerView(binding)

        // The argument holds a category index into the static list. For example, index 3 with 5
        // categories selects the fourth category's items, while index 5, or an empty static list,
        // yields an empty list.
        arguments?.let { bundle ->
            if (bundle.containsKey("TEXT_ON_CAKE_DATA_LIST")) {
                val categoryPos = bundle.getInt("TEXT_ON_CAKE_DATA_LIST")
                dataList =
                    AssetConstants.TEXT_ON_CAKE_DATA_LIST_STATIC.let { frames ->
                        if (frames.isNotEmpty() && frames.size > categoryPos) {
                            frames[categoryPos].items as List<FrameBody>?
                        } else arrayListOf()
                    }

                // The update is posted to the RecyclerView's message queue, so it runs after the
                // current layout pass rather than inside onCreateView.
                dataList?.let { list ->
                    binding.textOnCakeCategoryRv.post { textOnCakeAdapter.updateDataList(list, true) }
                }
            }
        }

        // Because the observer is tied to viewLifecycleOwner, it is removed at onDestroyView. Each
        // non-null pro state is copied to the ads helper, and the whole grid is rebound to reflect
        // it.
        InAppConstants.isProVersion.observe(viewLifecycleOwner) {
            it?.let {
                AdmobApplicationClass.isProVersion = it
                textOnCakeAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerView(binding: FragmentTextOnCakeContentBinding) {


        // This flag is captured by the scroll listener and is created fresh for each view. It
        // becomes true the first time the list can still scroll further down, and it never resets.
        var checkOnceShown = false

        val gridLayoutManager = GridLayoutManager(mContext, 2)
        binding.textOnCakeCategoryRv.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 1 fill both columns, while every other item takes one cell.
                // For example, types [0, 0, 1, 0] lay out as two cells side by side, then a
                // full-width row, then one cell on a new row.
                return if (textOnCakeAdapter.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding.textOnCakeCategoryRv.adapter = textOnCakeAdapter
        // This tells the RecyclerView that adapter changes never change its own size, so it can
        // skip relayout of itself on item updates.
        binding.textOnCakeCategoryRv.setHasFixedSize(true)
        binding.textOnCakeCategoryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the list cannot scroll further down and the device is offline, the
                // connect-internet banner appears.
                if (!binding.textOnCakeCategoryRv.canScrollVertically(1)) {
                    if (!mActivity.isNetworkAvailable()) {
                        binding.connectInternetContainer.show()
                    }
                } else {
                    checkOnceShown = true
                }

                // Scrolling up, or a zero-delta callback, hides the banner only after
                // checkOnceShown is set. If the list has never been scrollable downward, a banner
                // that has appeared stays visible.
                if (dy <= 0) {
                    if (checkOnceShown) binding.connectInternetContainer.hide()
                }
            }
        })
    }

    private fun navigateToCakeTextAndGreetings(clickedFrame: FrameBody) {
        // Only navigate while the fragment and its host activity are still alive
        if (isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing) {
            if (AssetConstants.navigateToFramesSelection) {
                AssetConstants.editorRewardedWatched = true
            }
            AssetConstants.navigateFromLockAsset = true
            try {
                clickedFrame.file?.let { frame ->
                    navController.navigate(
                        TextOnCakeFragmentDirections.actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
                            EditorType.TEXT_ON_CAKE.name,
                            frame,
                            clickedFrame.state ?: "",
                            false,
                            clickedFrame.id?.toString().orEmpty()
                        )
                    )
                }
                clickedFrame.catId?.let {
                    mActivity.writeUnlockedFrameCategories(it.toInt()) { unlockFrameList ->
                        unlockFrameList?.let { unlockedCategories ->
                            Log.e("Alex", "UnlockFrameCat- ${unlockedCategories.size}")
                        }
                    }
                }
            } catch (e: Exception) {
                activity?.let { it.printLog(e.message ?: "") }
            }
        }
    }


}
