/*
 * Shows one page of greeting frames as a two-column grid, filled from a shared static list picked
 * by a position argument, with two inline banners handed to the adapter. onAttach stores the
 * context and activity, so it must run before onCreate. onCreate then builds the no-internet
 * dialog and the adapter. A tapped item first checks the network, logs analytics and asks the host
 * activity for media permissions, then runs the frame click action in lifecycleScope. onCreateView
 * inflates the binding and fills the grid, and the binding is only valid until onDestroyView
 * clears it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.agecalculator.common.showToast
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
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
import com.elrodex.birthdaycake.photoframe.databinding.FragmentCakeFrameContentBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.adapter.GreetingsRV
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants
import com.example.inapp.helpers.Constants as InAppConstants

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class GreetingsContentFragment : Hilt_GreetingsContentFragment() {
    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API requires. Only RESULT_OK runs crossPromoAction, and an exception from it becomes a toast
     * instead of a crash.
     */
    val crossPromoInterstitialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    mContext.showToast("Image not loaded,please try again")
                }
            }
        }
    private var _binding: FragmentCakeFrameContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentCakeFrameContentBinding get() = _binding!!
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    private lateinit var greetingsAdapter: GreetingsRV
    private var dataList: List<FrameBody>? = null
    private val inlineBannerList = listOf(
        BannerWithFailCallback(),
        BannerWithFailCallback(),
    )

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    var crossPromoAction: (() -> Unit)? = null

    var checkInternetDialog: Dialog? = null

    var preRewardedDialog: Dialog? = null
    lateinit var navController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity, and the permission
        // calls below also need it to implement Permissions.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // The block restarts the app when the network is back and otherwise only shows a toast,
        // leaving the dialog's lifetime to the dialog helper.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                mActivity.showToast("check you internet connection")
            }
        }
        // Created in onCreate rather than onCreateView, so the same adapter and its items survive
        // view recreation and are reattached in initRecyclerView.
        greetingsAdapter = GreetingsRV(
            activity,
            inlineBannerList, arrayListOf(),
        ) { frameItem ->
            if (mActivity.isNetworkAvailable()) {
                // Analytics are sent only while Constants.viewAllCheck is true, and a null frame
                // id is sent as an empty string.
                if (Constants.viewAllCheck) {
                    Constants.navigationTrack = EditorType.GREETINGS.name
                    firebase.pushEvent(NewEventKeys.GREETING_FRAMES_ITEM_SELECT, null)
                    firebase.pushEvent(NewEventKeys.GREET_SELECTED_ITEM, null)
                    firebase.pushEvent(
                        NewEventKeys.GREETING_FRAMES_ITEM_SELECT_WITH_FRAME_ID,
                        frameItem.id?.toString()?:""
                    )
                }
                // API 33 and later ask for the media read permissions, while older versions ask
                // for external storage read and write. openFrame runs as the grant callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        ),
                        { openFrame(frameItem) },
                        PermissionDeniedAction(this)
                    )
                } else {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ),
                        { openFrame(frameItem) },
                        PermissionDeniedAction(this)
                    )
                }
            } else {
                // isShowing == false is also false when the dialog is null, so a missing dialog is
                // never shown and a visible one is not shown twice.
                if (checkInternetDialog?.isShowing == false) {
                    checkInternetDialog?.show()
                }
            }
        }
    }

    private fun openFrame(frameItem: FrameBody) {
        // The launch is tied to the fragment's lifecycle. Any exception from the click action
        // triggers the toast-and-restart path instead of propagating.
        lifecycleScope.launch {
            try {
                GreetingsItemClickAction(frameItem, this@GreetingsContentFragment).invoke()
            } catch (e: Exception) {
                restartAppAfterFailure()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCakeFrameContentBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the rewarded and interstitial helpers here keeps ad work from running while this
        // page is not in the foreground.
        activity.onPauseRewarded()
        activity.onPauseInterstitial()
        if (preRewardedDialog?.isShowing == true) {
            preRewardedDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped to stop
        // it holding the old RecyclerView.
        binding.cakeFramesCategoryRv.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews(binding: FragmentCakeFrameContentBinding) {
        initRecyclerView(binding)
        arguments?.takeIf { it.containsKey("GREETINGS_DATA_LIST") }?.apply {
            // The int argument is an index into the static greetings list. For example, with three
            // categories, position 5 fails the size check and the page gets an empty list.
            val position = getInt("GREETINGS_DATA_LIST")
            val dataModel =
                if (AssetConstants.GREETINGS_DATA_LIST_STATIC.isNotEmpty() && AssetConstants.GREETINGS_DATA_LIST_STATIC.size > position) {
                    AssetConstants.GREETINGS_DATA_LIST_STATIC[position].items
                } else arrayListOf<FrameBody>()
            dataList = dataModel

            dataList?.let {
                // Posting defers the update until the RecyclerView has been attached and laid out.
                binding.cakeFramesCategoryRv.post {
                    greetingsAdapter.updateDataList(it, true)
                }
            }
        }

        // Observing with viewLifecycleOwner removes the observer with the view. A null value is
        // ignored, and a change redraws every item so ad slots follow the pro flag.
        InAppConstants.isProVersion.observe(viewLifecycleOwner) { isPro ->
            isPro?.let {
                AdmobApplicationClass.isProVersion = it
                greetingsAdapter.notifyDataSetChanged()
            }
        }

    }


    private fun initRecyclerView(binding: FragmentCakeFrameContentBinding) {
        // Two spans per row, so a full-width item uses span size 2 and a normal item uses span
        // size 1.
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.cakeFramesCategoryRv.layoutManager = layoutManager

        // Items of view type 1 take the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (greetingsAdapter.getItemViewType(position)) {
                    1 -> 2
                    else -> 1
                }
            }
        }
        binding.cakeFramesCategoryRv.adapter = greetingsAdapter
        // The grid's size does not change with its content, so item changes skip a full relayout
        // of the RecyclerView.
        binding.cakeFramesCategoryRv.setHasFixedSize(true)

        binding.cakeFramesCategoryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list can scroll no further down.
                // Reaching the end while offline reveals the connect-internet container.
                if (!binding.cakeFramesCategoryRv.canScrollVertically(1)) {

                    if (!mActivity.isNetworkAvailable()) {
                        binding.connectInternetContainer.show()
                    }
                }
                // dy is zero or negative when scrolling up or on layout passes, so either hides
                // the container again.
                if (dy <= 0) {
                    binding.connectInternetContainer.hide()
                }
            }
        })
    }


}
