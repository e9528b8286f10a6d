/*
 * Shows a two-level cake frame picker: a header list of frame categories and a list of the frames
 * in the chosen category, both fed by the activity-scoped EditorViewModel. Fetched frames from
 * getAllFrame are merged with the list held by getFrames, and getFrames alone fills the lists only
 * when no network is reported. Tapping a frame does one of three things: it applies the frame
 * through the view model, hands paid frames to the pro flow, or opens a pre-rewarded dialog whose
 * completed ad unlocks the frame's category. Done calls setLastCakeFrameItem, while Cancel
 * re-applies lastCakeFrameItem if it is present, and both then navigate up.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.BillingApp
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakesBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.cake.adapter.CakeFrameHeaderRV
import com.elrodex.birthdaycake.photoeditor.fragments.cake.adapter.CakeFrameRV
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CakeFragment : Hilt_CakeFragment() {
    /**
     * Scoped to the activity, so the frame selection is shared with whatever else in the activity
     * uses EditorViewModel.
     */
    internal val viewModel: EditorViewModel by activityViewModels<EditorViewModel>()
    lateinit var mActivity: AppCompatActivity;

    lateinit var cakeAdapter: CakeFrameRV
    /**
     * Kept as fields so that onPause can dismiss them if they are still showing.
     */
    private var preRewardedDialog: Dialog? = null
    private var checkInternetDialog: Dialog? = null
    lateinit var mContext: Context

    @set:Inject
    lateinit var firebase: FirebaseAnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    private lateinit var cakeHeaderAdapter: CakeFrameHeaderRV
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored once here so the Done and Cancel handlers can navigate up without looking up the
        // controller again.
        navController = findNavController()


        // Restarts the app once the network is back, otherwise it only toasts, so the dialog can
        // be retried.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable())
                mActivity.restartApp()
            else
                mActivity.showToast("check you internet connection")

        }



        // Built in onCreate rather than per view, so the adapter outlives view recreation. The
        // lambda receives the tapped frame as it.
        cakeAdapter = CakeFrameRV(mActivity, arrayListOf()) {
            // Analytics events are sent only when both global flags point at the cake frames
            // route.
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES"){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_CAKE_FRAME_SELECTED, null)
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_CAKE_FRAME_SELECTED_WITH_FRAME_ID, it.id.toString())
            }

            // The rewarded path needs all three: a REWARDED tag, navigateFromLockAsset still false
            // and a non-pro user. For example, after one completed ad sets navigateFromLockAsset
            // to true, a later rewarded tap skips this dialog, fails the PAID check below and is
            // applied directly.
            if (it.tagTitle == AdTag.REWARDED.title && !com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset && !AdmobApplicationClass.isProVersion) {
                preRewardedDialog = mActivity.createPreRewardedDialog(
                    mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.unlock_this_category),
                    mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp),
                    action = {
                        activity.showRewardedInterstitial(
                            onShowAdCompletedAction = { _ ->
                                if (!isAdded || !isVisible || mActivity.isDestroyed || mActivity.isFinishing) {
                                    // The ad callback can arrive after the view is gone or the
                                    // activity is finishing, and then nothing is recorded or
                                    // applied.
                                    return@showRewardedInterstitial
                                }
                                com.elrodex.birthdaycake.myassets.helpers.Constants.editorRewardedWatched =
                                    true
                                com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset =
                                    true
                                viewModel.setCakeFrameItem(it)
                                it.catId?.toInt()?.let { id ->
                                    mActivity.writeUnlockedFrameCategories(onDataComplete = { array ->
                                        if (array != null) {
                                            // Logs only the size of the returned unlocked-category
                                            // array; a null array is ignored.
                                            Log.e("DevTester", "UnlockFrameCat- ${array.size}")
                                        }
                                    }, unlockCategoryId = id)
                                }
                                cakeAdapter.notifyDataSetChanged()
                            }, onFailedAdAction = {
                                if (isAdded && isVisible && !(mActivity.isDestroyed || mActivity.isFinishing)) {
                                    // Shown only while the fragment is still added and visible, so
                                    // a late failure callback does not open a dialog on a dead
                                    // screen.
                                    checkInternetDialog?.show()
                                }
                            })
                    }
                ,
                    goProAction = {
                        if (com.example.inapp.helpers.Constants.isProVersion()) {
                            mContext.showToast("Already Pro!")
                        } else {
                            (activity?.application as? BillingApp)?.billing?.lifeTimePurchase(
                                mActivity, com.example.inapp.helpers.Constants.SKU_LIST[0]
                            )
                            // After the purchase flow starts, each emission copies the pro state
                            // into the ad helper, the lock-asset flag and the watermark flag, tied
                            // to the view lifecycle.
                            com.example.inapp.helpers.Constants.isProVersion
                                .observe(viewLifecycleOwner) {
                                    AdmobApplicationClass.isProVersion = it
                                    com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset =
                                        it
                                    com.elrodex.birthdaycake.myassets.helpers.Constants.removedWaterMark = it
                                }
                        }
                    })
                preRewardedDialog?.show()
            } else {
                // A paid frame is not applied for non-pro users. Instead the view model gets CAKE
                // as the origin for the pro flow.
                if (it.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion) {
                    viewModel.setActionProCall(CakeFrameNav.CAKE)
                } else {
                    // Free frames, pro users and frames from an already unlocked state all end
                    // here.
                    viewModel.setCakeFrameItem(it)
                }
            }

        }
    }

    private var _binding: FragmentCakesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws NullPointerException
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCakesBinding.inflate(inflater, container, false)
        // The adapter is attached before the observers start, so posted list updates land on an
        // attached RecyclerView.
        initViews(binding)
        return _binding?.root!!
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Detached before the view is destroyed so the RecyclerView does not hold the adapter,
        // which lives as long as the fragment.
        _binding?.cakeFramesRv?.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Both dialogs are closed when the fragment pauses, so they are not left open over another
        // screen.
        preRewardedDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        checkInternetDialog?.apply { if (this.isShowing) this.dismiss() }
    }
    private fun initViews(binding: FragmentCakesBinding) {
        initRecyclerView(binding)
        initObserver(binding)
        initListeners(binding)
    }


    private fun initRecyclerView(binding: FragmentCakesBinding) {
        binding.cakeFramesRv.adapter = cakeAdapter
    }

    private fun initObserver(binding: FragmentCakesBinding) {

        // On success the fetched categories come first, followed by any held by getFrames. For
        // example, 3 fetched and 2 held give 5 categories. Only the fetched list is checked for
        // emptiness, so 0 fetched and 2 held still shows the toast and displays nothing.
        viewModel.getAllFrame().observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {

                }

                is Response.Success -> {

                    it.data?.apply {
                        val frames = mutableListOf<Frames>()
                        frames.addAll(this)
                        viewModel.getFrames().value?.data?.let {
                            frames.addAll(it)
                        }
                        if (this.isNotEmpty()) {
                            initFrameCategories(binding, frames)
                        } else {
                            mContext.showToast("No Data Found")
                        }
                    }
                }

                is Response.Error -> {

                }
            }

        }
        // Replaces the whole category list with the held frames, but only when offline.
        viewModel.getFrames().observe(viewLifecycleOwner) {

            // These frames are only shown while offline
            if (mActivity.isNetworkAvailable()) return@observe

            when (it) {
                is Response.Loading -> {

                }

                is Response.Success -> {


                    it.data?.apply {
                        if (this.isNotEmpty()) {
                            initFrameCategories(binding, this)
                        } else {
                            mContext.showToast("No Data Found")
                        }
                    }
                }

                is Response.Error -> {

                }
            }

        }
        // A null value is ignored. Otherwise the shared pro flag is updated and every frame row is
        // rebound to reflect it.
        com.example.inapp.helpers.Constants.isProVersion
            .observe(viewLifecycleOwner) {
                it?.apply {
                    AdmobApplicationClass.isProVersion = this
                    cakeAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Rebuilds the header adapter on each call. Picking a category swaps the frame list to its
     * items, and a category with null items leaves the list unchanged. The caller must pass a
     * non-empty list because index 0 is read directly.
     */
    private fun initFrameCategories(binding: FragmentCakesBinding, frameCategories: List<Frames>) {
        cakeHeaderAdapter = CakeFrameHeaderRV(frameCategories) {
            it.items?.apply {
                // Posted so the data swap runs on the RecyclerView's message queue rather than
                // during the header click or layout.
                binding.cakeFramesRv.post {
                    cakeAdapter.updateDataList(this)
                }
            }
        }

        // The first category's frames are shown by default until a header is tapped.
        frameCategories[0].items?.apply {
            binding.cakeFramesRv.post {
                cakeAdapter.updateDataList(this)
            }
        }
        binding.cakeFrameTypeRv.adapter = cakeHeaderAdapter
    }

    private fun initListeners(binding: FragmentCakesBinding) {
        binding.doneIv.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES"){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_CAKE_FRAME_DONE_CLICK, null)
            }
            // Records the current frame as the last one before leaving, so a later Cancel can
            // restore it.
            viewModel.setLastCakeFrameItem()
            navController.navigateUp()
        }

        binding.cancelIv.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES"){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_CAKE_FRAME_CANCEL_CLICK, null)
            }
            // Re-applies the previously saved frame if there is one, undoing taps made on this
            // screen.
            viewModel.lastCakeFrameItem?.let { viewModel.setCakeFrameItem(it) }
            navController.navigateUp()
        }
    }

}
