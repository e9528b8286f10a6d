/*
 * Runs the cake-frame photo editor screen by keeping the edit state in an activity-scoped
 * EditorViewModel and turning that model's LiveData into view changes. onCreate reads the photo
 * path, editor type and JSON frame from the arguments, and Glide loads the frame bitmaps into the
 * stacked image views. Tool screens (filter, border, stickers, text, colors) are navigated inside
 * a child NavHostFragment, while gallery, crop and exit go through the parent NavController.
 * Saving renders llRoot to a bitmap, optionally watermarks it and hands it to the view model.
 * Banner and app-open ads share the banner field and the visibleAd flag, so onResume only resumes
 * the banner when no app-open ad is up.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.*
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.helpers.*
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetsConstants
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.MultiTouchListener
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.extensions.*
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CakeFrameEditorFragment : Hilt_CakeFrameEditorFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so
     * delayed callbacks check _binding instead.
     */
    internal var _binding: FragmentCakeFrameEditorBinding? = null
    internal val binding get() = _binding!!
    lateinit var navController: NavController
    /**
     * Scoped to the host activity, so any fragment of the same activity that asks for
     * EditorViewModel gets this instance and its LiveData.
     */
    internal val viewModel: EditorViewModel by activityViewModels()

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    /**
     * mContext and mActivity are set in onAttach, before onCreate and every other callback here
     * reads them.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /**
     * Built in onCreate; initPhotoEditor and the frame observers show it and post its dismissal
     * once a bitmap is ready.
     */
    lateinit var loadingDialog: Dialog
    private lateinit var discardDialog: Dialog
    private lateinit var infoDialog: Dialog
    /**
     * Created in onCreate; the frameLoaded observer reads its isShowing before it shows the tips
     * dialog.
     */
    private var checkInternetDialog: Dialog? = null
    var fileSavingDialog: Dialog? = null
    lateinit var childNavController: NavController
    var showAppOpen = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity, so this
        // screen needs such a host.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken in onCreate; REPLACE, CROPPER and the discard action navigate on this parent
        // controller, not on childNavController.
        navController = findNavController()
        // The retry action restarts the app when the network is back; otherwise it only shows a
        // toast and the dialog stays as it is.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                showToast(mActivity, "check you internet connection")
            }
        }
        // The online frame list is fetched as soon as the fragment is created, before any view
        // exists.
        viewModel.getOnlineFrames()
        // Without a "finalImage" argument, `it` is null and bitmapPath is set to an empty string.
        arguments?.getString("finalImage")?.let { Uri.parse(it) }.also {
            viewModel.bitmapPath = it?.toString() ?: ""
        }
        viewModel.editorType = arguments?.getString("editorType") ?: ""
        // With no arguments the let is skipped and a default FrameBody is used; with no "frame"
        // key Gson gets a null string, returns null, and the same default applies. Malformed JSON
        // throws instead.
        viewModel.frame = arguments?.let {
            Gson().fromJson<FrameBody>(
                it.getString("frame"),
                object : TypeToken<FrameBody>() {}.type
            )
        } ?: FrameBody()

        // Preloads a full-screen ad so checkAndShowFullScreenAd on save or discard has one ready.
        mActivity.preLoadInterstitial()
        fileSavingDialog = createSavingDialog(mActivity, "File Saving...")
        // The dialog's callback closes it only once backCounter is above 1: after one back press
        // the counter is 1 and nothing happens, after a second press it is 2 and the dialog is
        // dismissed.
        loadingDialog = mActivity.createLoadingDialog("Processing") {
            if (backCounter > 1) {
                loadingDialog.dismiss()
            }
        }
        // Dismissing the tips dialog, by button or otherwise, is reported through
        // viewModel.dismissInfoDialog.
        infoDialog = mActivity.createInfoDialog(
            "Tips!", "Touch image to Zoom In, Zoom Out, Rotate or Adjust Position", "Try Now"
        ).apply {
            setOnDismissListener {
                viewModel.dismissInfoDialog()
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback goes away with it;
        // being enabled, it takes every back press and only opens the discard dialog, and leaving
        // happens from that dialog's Discard action.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backCounter++
                viewModel.addPreviousWork = false
                // firstRun = true makes the border, sticker and text-sticker observers ignore
                // emissions, and makes the next REPLACE action only clear the flag.
                viewModel.firstRun = true
                discardDialog.show()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent must be false here; the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCakeFrameEditorBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released; Glide and Handler callbacks that
        // arrive later see null and skip their view work.
        _binding = null
    }

    var banner: Banner? = null
    /**
     * Only ever incremented, by the back callback; the loading dialog's callback compares it with
     * 1.
     */
    private var backCounter = 0
    /**
     * True while an app-open ad from showAppOpenAdNew is on screen; onResume skips resuming the
     * banner in that state.
     */
    private var visibleAd = false
    /**
     * Covers the screen with the click-eating overlay, swaps the banner for its shimmer, and after
     * 1000 ms shows an app-open ad; when the ad closes it removes the overlay and brings the
     * banner back if the view still exists.
     */
    fun showAppOpenAd() {
        _binding?.let {
            it.appOpenBackgroundDisableContainer.show()
            it.smallBannerLayout.adContainer.hide()
            it.smallBannerLayout.shimmerViewContainer.show()
            // The delayed block can run after onDestroyView, so the inner code checks _binding
            // again before touching views.
            Handler(Looper.getMainLooper()).postDelayed({
                mActivity.showAppOpen(0L) {
                    visibleAd = false
                    AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true
                    if (_binding != null) {
                        binding.appOpenBackgroundDisableContainer.hide()
                        mActivity.onResumeBanner(
                            banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer
                        )
                        binding.smallBannerLayout.adContainer.show()
                        binding.smallBannerLayout.shimmerViewContainer.hide()
                    }
                }
            }, 1000)
        }
    }

    var isResumable = true

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed. Only RESULT_OK runs crossPromoAction; any other result is ignored, and an
     * exception from the action becomes a toast.
     */
    val crossPromoInterstitialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                crossPromoAction?.invoke()
            } catch (_: Exception) {
                showToast(mContext, "Image not loaded,please try again")
            }
        }
    }


    /**
     * Whatever is stored here is run by crossPromoInterstitialLauncher on a successful result.
     */
    var crossPromoAction: (() -> Unit)? = null
    /**
     * Sets visibleAd first so onResume leaves the banner paused while the ad shows; returns early
     * if onAttach has not run yet. After the ad closes and 800 ms pass, it clears the flags,
     * restores the banner if the view exists, and preloads the next app-open ad.
     */
    fun showAppOpenAdNew() {
        visibleAd = true
        _binding?.let {
            if (!::mActivity.isInitialized) return
            it.smallBannerLayout.adContainer.hide()
            it.smallBannerLayout.shimmerViewContainer.show()
            mActivity.showAppOpenNew {
                Handler(Looper.getMainLooper()).postDelayed({
                    visibleAd = false
                    isResumable = true
                    AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true
                    if (_binding != null) {
                        mActivity.onResumeBanner(
                            banner, it.smallBannerLayout.adContainer, it.smallBannerLayout.shimmerViewContainer
                        )
                        it.smallBannerLayout.adContainer.show()
                        it.smallBannerLayout.shimmerViewContainer.hide()
                    }
                    // The next app-open ad is preloaded even when the view is gone.
                    mActivity.loadAppOpenNew()
                }, 800)
            }
        }
    }

    /**
     * Order matters: discardDialog must exist before initListeners and onPause use it, and
     * initChildGraph must run before initObservers, whose navigation handler calls
     * childNavController.
     */
    private fun initViews(binding: FragmentCakeFrameEditorBinding) {
        // A track value other than these three sends no screen event.
        when (Constants.navigationTrack) {
            "featured" -> {
                firebase.pushEvent(
                    NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN, Constants.categoryTrack
                )
            }
            "CAKE_FRAMES" -> {
                firebase.pushEvent(NewEventKeys.CAKE_FRAMES_EDITOR_SCREEN, null)
                firebase.pushEvent(NewEventKeys.CAKE_FRAME_EDITOR_ITEM, null)
            }
            "CAKE_FRAMES_offline" -> {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_CAKE_EDITOR, null)
            }
        }

        banner = Banner()
        mActivity.showAdaptiveBanner(
            banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer
        )
        binding.apply {
            homeUpBtn.isEnabled = true
            saveBtn.isEnabled = true
            // Discard shows a full-screen ad if one is due and then leaves with navigateUp. Cancel
            // re-enables the two buttons that the home button disabled, through view?, so nothing
            // happens once the view is gone.
            discardDialog = mActivity.createDiscardDialog("Alert!",
                "Do You really want to leave.. note leaving this screen will discard changes...",
                "Discard", "Cancel", {
                    mActivity.checkAndShowFullScreenAd {
                        navController.navigateUp()
                    }
                }, {
                    view?.findViewById<AppCompatImageView>(R.id.home_up_btn)?.isEnabled =
                        true
                    view?.findViewById<MaterialButton>(R.id.save_btn)?.isEnabled = true
                })
        }
        initChildGraph(binding)
        initPhotoEditor(binding)
        initListeners(binding)
        initObservers(binding)
    }

    private fun initListeners(binding: FragmentCakeFrameEditorBinding) {
        binding.apply {
            // The empty listener makes the overlay consume taps, so the editor below cannot be
            // touched while an app-open ad is pending.
            appOpenBackgroundDisableContainer.setOnClickListener {
            }
            // Opens the subscription screen by explicit class name in this application's package.
            waterMarkIv.setOnClickListener {
                startActivity(Intent().apply {
                    setClassName(
                        mActivity.applicationContext,
                        "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
                    )
                })
            }
            // Tapping the frame commits whatever the last opened tool changed; see applyChanges.
            imageFrame.setOnClickListener {
                applyChanges()
            }
            // Touches on the photo commit the pending tool change and drop any sticker selection,
            // so no sticker controls stay visible.
            imgMain.setOnTouchListener(MultiTouchListener(imageFrame, true) {
                applyChanges()
                hideStickerControls(binding)
            })
            frameLayout.setOnClickListener {
                hideStickerControls(binding)
            }
            // Both buttons are disabled so they cannot be pressed twice; the dialog's Cancel
            // action or onResume turn them back on.
            homeUpBtn.setOnClickListener {
                homeUpBtn.isEnabled = false
                saveBtn.isEnabled = false
                viewModel.firstRun = true
                discardDialog.show()
            }
            // The save listener is only attached once llRoot has run its posted work, so a tap
            // before that does nothing.
            llRoot.post {
                saveBtn.setOnClickListener {
                    when (Constants.navigationTrack) {
                        "featured" -> {
                            firebase.pushEvent(
                                NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN,
                                Constants.categoryTrack
                            )

                            firebase.pushEvent(
                                NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID,
                                viewModel.frame?.id.toString(),
                                Constants.categoryTrack
                            )
                        }
                        "CAKE_FRAMES" -> {
                            firebase.pushEvent(NewEventKeys.CAKE_FRAMES_EDITOR_SCREEN_SAVE_BTN, null)

                            firebase.pushEvent(
                                NewEventKeys.CAKE_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID,
                                viewModel.frame?.id.toString()
                            )
                        }
                        "CAKE_FRAMES_offline" -> {
                            firebase.pushEvent(NewEventKeys.MAIN_SCREEN_CAKE_EDITOR_SAVE_BTN, null)

                            firebase.pushEvent(
                                NewEventKeys.MAIN_SCREEN_CAKE_EDITOR_SAVE_BTN_WITH_FRAME_ID,
                                viewModel.frame?.id.toString()
                            )
                        }
                    }

                    // saveInProgress keeps onResume from re-enabling the buttons while a save
                    // runs, for example when returning from a full-screen ad.
                    AssetsConstants.saveInProgress = true
                    homeUpBtn.isEnabled = false
                    saveBtn.isEnabled = false
                    // Each dump flag makes the matching sticker observer skip its next emission
                    // once and then reset the flag, so a re-delivered sticker value does not add a
                    // duplicate view.
                    viewModel.dumpSticker = true
                    viewModel.dumpTextSticker = true
                    if (discardDialog.isShowing) {
                        discardDialog.dismiss()
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Without a watched rewarded ad the save runs inside the full-screen ad
                    // callback; otherwise it runs at once, but only if llRoot has a size.
                    if (!AssetsConstants.editorRewardedWatched) {
                        mActivity.checkAndShowFullScreenAd(false, false, 0L, true) {
                            // The ad callback can arrive late, so it checks that the fragment is
                            // still attached and visible and that the activity is alive before
                            // saving.
                            if (isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing)
                                lifecycleScope.launch {
                                    saveImageToStorage()
                                }
                        }
                    } else {
                        if (isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing)
                            // drawToBitmap needs a laid-out view, so a zero width or height skips
                            // the save and restores the buttons and flag.
                            if (binding.llRoot.height > 0 && binding.llRoot.width > 0) {
                                lifecycleScope.launch {
                                    saveImageToStorage()
                                }.invokeOnCompletion {
                                    mActivity.showAdaptiveBanner(
                                        banner,
                                        binding.smallBannerLayout.adContainer,
                                        binding.smallBannerLayout.shimmerViewContainer
                                    )
                                }
                            } else {
                                AssetsConstants.saveInProgress = false
                                homeUpBtn.isEnabled = true
                                saveBtn.isEnabled = true
                                binding.llRoot.post {
                                    showToast(mContext, "rendering view please wait...")
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Buttons come back only if no save is running; the banner resumes only when no app-open ad is
     * on screen.
     */
    override fun onResume() {
        super.onResume()
        if (!AssetsConstants.saveInProgress) {
            binding.apply {
                homeUpBtn.isEnabled = true
                saveBtn.isEnabled = true
            }
        }
        if (!visibleAd) {
            mActivity.onResumeBanner(
                banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer
            )
        }
    }

    /**
     * The banner is paused and open dialogs are dismissed so none stays attached to the window
     * while the screen is away.
     */
    override fun onPause() {
        super.onPause()
        mActivity.onPauseBanner(banner)

        waterMarkEditorDialog?.run {
            if (isShowing) dismiss()
        }

        checkInternetDialog?.run {
            if (isShowing) dismiss()
        }


        if (discardDialog.isShowing) discardDialog.dismiss()
    }

    /**
     * Loads the selected frame's file. When called from onCreateView the fragment's view is not
     * set yet, so isVisible is false and the loading dialog is not shown here. A null frame or
     * file loads nothing.
     */
    private fun initPhotoEditor(binding: FragmentCakeFrameEditorBinding) {
        viewModel.frame?.let { selectedFrame ->
            selectedFrame.file?.let { bitmapUri ->
                if (isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing) {
                    loadingDialog.show()
                }
                // The Glide request is tied to cakeFrame, so it follows that view's lifecycle.
                Glide.with(binding.cakeFrame).asBitmap().load(bitmapUri).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Scaled to MAXIMUM_BITMAP_SIZE before it is shown. The observer below
                        // passes false instead of true.
                        FrameBitmapTarget(binding, this@CakeFrameEditorFragment).onResourceReady(
                            bitmap.scaleDown(MAXIMUM_BITMAP_SIZE, true), null
                        )
                        // The dismissal is posted so it runs after the work already queued on
                        // cakeFrame.
                        binding.cakeFrame.post {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }
    }


    /**
     * Only the view stored here shows its controls: the sticker onClick handlers hide the previous
     * one's controls before selecting the new one.
     */
    var selectedStickerView: StickerView? = null
    private var waterMarkEditorDialog: Dialog? = null
    private fun initObservers(binding: FragmentCakeFrameEditorBinding) {
        // Watermark visibility follows removedWaterMark once the container has run its posted
        // work.
        binding.waterMarkContainer.post {
            if (AssetsConstants.removedWaterMark) binding.waterMarkContainer.hide()
            else binding.waterMarkContainer.show()
        }
        // A null cake frame or null file does nothing; otherwise the bitmap is loaded, scaled down
        // and passed to CakeFrameBitmapTarget.
        viewModel.cakeFrame.observe(viewLifecycleOwner) { cakeFrame ->
            cakeFrame?.file?.let { frameUrl ->
                Log.d("CAKE Frame", "initObservers: " + cakeFrame.file)
                loadingDialog.show()
                Glide.with(binding.cakeFrame).asBitmap().load(frameUrl).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            CakeFrameBitmapTarget(this@CakeFrameEditorFragment, cakeFrame, binding).onResourceReady(
                                bitmap.scaleDown(MAXIMUM_BITMAP_SIZE, false), null
                            )
                            binding.cakeFrame.post {
                                if (loadingDialog.isShowing) loadingDialog.dismiss()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
            }
        }
        // Reloads the frame at cakeFrame's size into imageFrame, clearing any earlier request for
        // that view first.
        // Once the frame is shown, the photo is sized to it and loaded under it.
        viewModel.frameLoaded.observe(viewLifecycleOwner) { CakeFrameSizeListener(binding, this)(it == true) }
        // A second observer on the same LiveData, so both blocks run on every change; this one
        // only acts when the value is true and the frame has a file.
        viewModel.frameLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded == true)
                viewModel.frame?.file?.let { frameUrl ->
                    loadingDialog.show()
                    binding.cakeFrame.post {
                        // Clearing first stops an earlier request for imageFrame from landing
                        // after this one; the size is read inside post, after the work already
                        // queued on cakeFrame.
                        Glide.with(binding.imageFrame).clear(binding.imageFrame)
                        Glide.with(binding.imageFrame).asBitmap().load(frameUrl).override(
                            binding.cakeFrame.width, binding.cakeFrame.height
                        ).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                bitmap: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                binding.cakeFrame.post {
                                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                                }
                                // The loaded frame bitmap is stored in the view model.
                                viewModel.setLastCakeFrameBitmap(
                                    bitmap
                                )
                                // notInProgress works as a one-shot: the first frame load flips it
                                // to false and may show the tips, later loads do not. The TYPE
                                // action below also needs it true.
                                if (viewModel.notInProgress) {
                                    viewModel.notInProgress = false

                                    if (isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing) {
                                        // The tips are only shown when none of the tips, internet
                                        // or discard dialogs is open, so two dialogs never stack.
                                        if (infoDialog.isShowing.not() && checkInternetDialog!!.isShowing.not() && discardDialog.isShowing.not()) {
                                            infoDialog.show()
                                        }
                                    }
                                }
                                // Nested posts delay the dismissal until work queued on both views
                                // has run.
                                binding.cakeFrame.post {
                                    binding.waterMarkIv.post {
                                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                                    }
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    }
                }
        }
        // Maps each navigation action to a child-graph screen. A null id becomes "", matches no
        // CakeFrameNav entry, and takes the else branch; so after applyChanges sets null, the
        // child graph goes back to the edit-frame screen.
        viewModel.actionNavigate.observe(viewLifecycleOwner) { id ->
            when (id ?: "") {
                CakeFrameNav.TYPE -> {
                    if (viewModel.notInProgress) {
                        try {
                            childNavController.navigate(
                                EditImageNavigationDirections.actionGlobalTypeFragment()
                            )
                        } catch (e: TransactionTooLargeException) {
                            // A transaction too large for the binder clears the action instead of
                            // navigating; the reset is launched as a coroutine on the lifecycle
                            // scope.
                            lifecycleScope.launch {
                                viewModel.setActionNavigation(null)
                            }
                        } catch (e: Exception) {
                            printLog(mActivity, e.message.toString())
                        }
                    }
                }
                CakeFrameNav.FILTER -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalFilterFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.CAKE -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalCakeFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.BORDER -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalBorderFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.STICKER -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalStickersFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.REPLACE -> {
                    // While firstRun is true, a REPLACE only clears the flag: after a back press
                    // set it, the first REPLACE flips it to false, and the next REPLACE opens the
                    // gallery.
                    if (!viewModel.firstRun) {
                        try {
                            viewModel.setActionNavigation(null)
                            // addPreviousWork = true makes the sticker and text observers ignore
                            // later emissions while the previous work is reapplied.
                            viewModel.addPreviousWork = true
                            // The deep link carries the editor type and the current frame as
                            // URL-encoded JSON, so the gallery screen can come back with the same
                            // frame.
                            val uri = Uri.parse(
                                "PhotoOnCake://GalleryFragment/true/false/${viewModel.editorType}/1/${
                                    Uri.encode(
                                        Gson().toJson(viewModel.frame)
                                    )
                                }"
                            )
                            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                            navController.navigate(request)
                        } catch (e: TransactionTooLargeException) {
                            lifecycleScope.launch {
                                viewModel.setActionNavigation(null)
                            }
                        } catch (e: Exception) {
                            printLog(mActivity, e.message.toString())
                        }
                    } else viewModel.firstRun = false
                }
                CakeFrameNav.FONT_COLOR -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalColorFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.FONT_STYLE -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalFontFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                CakeFrameNav.BG_COLOR -> {
                    try {
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalBGFragment()
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                // Clearing text makes the text-sticker observer create a new sticker instead of
                // editing the selected one.
                CakeFrameNav.TEXT -> {
                    try {
                        Log.e("Jordan", "Calling Text Action Navigation")
                        viewModel.text = ""
                        viewModel.openTextScreen = true
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalTextFragment(true)
                        )
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                // Steps the child graph back one screen and then restores the watermark to match
                // removedWaterMark.
                CakeFrameNav.NAV_UP -> {
                    try {
                        childNavController.navigateUp()
                        if (AssetsConstants.removedWaterMark) binding.waterMarkContainer.hide()
                        else binding.waterMarkContainer.show()
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                // With a blank bitmapPath nothing happens and the action is not cleared.
                CakeFrameNav.CROPPER -> {
                    try {
                        if (viewModel.bitmapPath.isNotBlank()) {
                            viewModel.setActionNavigation(null)
                            val uri = Uri.parse(
                                "PhotoOnCake://CropFragment/${Uri.encode(viewModel.bitmapPath)}/${
                                    Uri.encode(
                                        Gson().toJson(viewModel.frame)
                                    )
                                }"
                            )
                            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                            navController.navigate(request)
                        }
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
                else -> {
                    // Any other action, including the null/"" case, clears firstRun and shows the
                    // edit-frame screen.
                    try {
                        viewModel.firstRun = false
                        childNavController.navigate(
                            EditImageNavigationDirections.actionGlobalEditFrameFragment()
                        )
                        if (AssetsConstants.removedWaterMark) binding.waterMarkContainer.hide()
                        else binding.waterMarkContainer.show()
                    } catch (e: TransactionTooLargeException) {
                        lifecycleScope.launch {
                            viewModel.setActionNavigation(null)
                        }
                    } catch (e: Exception) {
                        printLog(mActivity, e.message.toString())
                    }
                }
            }
            // Stored after handling, so applyChanges knows which tool was opened last, even when
            // that value is null.
            viewModel.lastActionNavigation = id
        }
        viewModel.showInfoDialog.observe(viewLifecycleOwner) {
        }
        // STICKER and CAKE open the subscription screen; other actions only reset the value.
        // Resetting to null keeps the same action from firing again when the view is re-observed.
        viewModel.actionProCall.observe(viewLifecycleOwner) { actionId ->
            Log.e("Jordan", "StickerPRoCall-" + actionId?.name)
            actionId?.let {
                when (actionId) {
                    CakeFrameNav.STICKER -> {
                        startActivity(Intent().apply {
                            activity?.applicationContext?.let {
                                setClassName(
                                    it, "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
                                )
                            }
                        })
                    }
                    CakeFrameNav.CAKE -> {
                        startActivity(Intent().apply {
                            activity?.applicationContext?.let {
                                setClassName(
                                    it, "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
                                )
                            }
                        }
                        )
                    }
                    else -> {}
                }
                viewModel.setActionProCall(null)
            }
        }
        // Both branches load the same border, so the border loads whenever firstRun is false,
        // whatever addPreviousWork is; with firstRun true it is ignored. The size comes from
        // cakeFrame's current width and height.
        viewModel.border.observe(viewLifecycleOwner) { border ->
            if (!viewModel.addPreviousWork && !viewModel.firstRun) {
                Glide.with(binding.imgBorder).load(border?.file).apply(
                    RequestOptions().override(binding.cakeFrame.width, binding.cakeFrame.height)
                ).into(binding.imgBorder)
            } else if (viewModel.addPreviousWork && !viewModel.firstRun) {
                Glide.with(binding.imgBorder).load(border?.file).apply(
                    RequestOptions().override(binding.cakeFrame.width, binding.cakeFrame.height)
                ).into(binding.imgBorder)
            }

        }
        // A null bitmap is ignored; otherwise it is loaded once into a target and the result is
        // loaded again with Glide into imgMain.
        viewModel.filterBitmap.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                binding.apply {
                    Glide.with(imgMain).asBitmap().load(bitmap).into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                Glide.with(binding.imgMain).load(resource).into(imgMain)

                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        }
                    )
                }
            }
        }
        // Emissions are skipped once when dumpSticker is set, and ignored while addPreviousWork or
        // firstRun is true. A sticker with both catId and id other than -1 adds a new view; any
        // other sticker value removes the views whose list entries are marked false and compacts
        // the list.
        viewModel.sticker.observe(viewLifecycleOwner) { sticker ->
            if (sticker != null) {
                if (viewModel.dumpSticker) {
                    viewModel.dumpSticker = false
                } else if (!viewModel.addPreviousWork && !viewModel.firstRun) {
                    if (sticker.catId != -1 && sticker.id != -1) {
                        val v = StickerImageView(mContext)
                        v.onTouchPerformListener = object : OnTouchPerform {
                            override fun onUp(view: StickerView) {
                            }

                            override fun onMove(view: StickerView) {
                                // Removing and re-adding puts the view last in frameLayout, so it
                                // is drawn above its siblings; its data is then copied to the list
                                // entry with the same tag.
                                binding.frameLayout.removeView(view)
                                binding.frameLayout.addView(view)
                                viewModel.imageStickerViewList.forEach {
                                    if (view.tag == it.second.tag) {
                                        it.second.imageStickerData = view.imageStickerData
                                    }
                                }
                            }

                            override fun onClick(view: StickerView) {
                                if (selectedStickerView != null) {
                                    selectedStickerView!!.controlItemsHidden = true
                                }
                                selectedStickerView = view
                                selectedStickerView!!.controlItemsHidden = false
                            }

                            // The entry is not removed directly: it is marked false, and
                            // optimizeImageStickerViewList works on the list afterwards.
                            override fun onDeleteImageSticker(view: StickerView) {
                                binding.frameLayout.removeView(view)
                                viewModel.imageStickerViewList.forEachIndexed { index, it ->
                                    if (view.tag == it.second.tag) {
                                        viewModel.imageStickerViewList[index] = Pair(
                                            false, it.second
                                        )
                                    }
                                }
                                viewModel.optimizeImageStickerViewList()
                            }
                        }
                        // The tag carries a generated id, so no two image stickers share it. Tag
                        // lookups keep the last match.
                        v.tag = "DraggableViewGroup" + View.generateViewId()
                        // The view is only added and registered once its bitmap is ready; a failed
                        // load adds nothing. The previous selection's controls are hidden, but the
                        // new sticker is not selected.
                        Glide.with(mContext).asBitmap().load(sticker.file).into(object :
                            CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                v.bitmapImg = resource
                                if (selectedStickerView != null) {
                                    selectedStickerView!!.controlItemsHidden = true
                                }
                                binding.frameLayout.addView(v)
                                viewModel.addStickerImageView(v)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                    } else {
                        // Removal works by tag lookup, so a list entry whose tag matches no view
                        // changes nothing.
                        viewModel.imageStickerViewList.forEach {
                            if (!it.first) {
                                binding.frameLayout.removeView(getSelectedImageStickerViewItem(it.second.tag.toString()))
                            }
                        }
                        viewModel.optimizeImageStickerViewList()
                    }
                }
            }
        }
        // Same gating as the image sticker observer. Non-blank text adds a new text sticker when
        // viewModel.text is empty, and otherwise replaces the text of the selected text sticker;
        // blank or null text removes the views marked false in the list.
        viewModel.textStickerView.observe(viewLifecycleOwner) { stickerText ->
            if (stickerText != null) {
                if (viewModel.dumpTextSticker) {
                    viewModel.dumpTextSticker = false
                } else if (!viewModel.addPreviousWork && !viewModel.firstRun) {
                    if (stickerText.text != null && stickerText.text?.isNotBlank() == true) {
                        if (viewModel.text == "") {
                            with(
                                StickerTextView(mContext)
                            ) {
                                onTouchPerformListener = object : OnTouchPerform {
                                    override fun onUp(view: StickerView) {
                                    }

                                    override fun onMove(view: StickerView) {
                                        binding.frameLayout.removeView(view)
                                        binding.frameLayout.addView(view)
                                        viewModel.textStickerViewList.forEach {
                                            if (view.tag == it.second.tag) {
                                                it.second.stickerTextData = view.stickerTextData
                                            }
                                        }
                                    }

                                    override fun onClick(view: StickerView) {
                                        if (selectedStickerView != null) {
                                            selectedStickerView!!.controlItemsHidden = true
                                        }
                                        selectedStickerView = view
                                        selectedStickerView!!.controlItemsHidden = false
                                    }

                                    override fun onDeleteStickerText(view: StickerView) {
                                        binding.frameLayout.removeView(view)
                                        viewModel.textStickerViewList.forEachIndexed { index, it ->
                                            if (view.tag == it.second.tag) {
                                                viewModel.textStickerViewList[index] = Pair(
                                                    false, it.second
                                                )
                                            }
                                        }
                                        viewModel.optimizeTextStickerViewList()
                                    }

                                    // A double tap opens the type dialog with the sticker's text.
                                    override fun onDoubleClick(view: View) =
                                        StickerTouchListener(this@CakeFrameEditorFragment, binding).onDoubleClick(view)
                                }
                                // Tags are made unique with a generated id, which the tag lookups
                                // below rely on.
                                tag = "DraggableViewGroup" + View.generateViewId()
                                tv_main?.let {
                                    stickerText.backgroundColor?.let { color ->
                                        it.setBackgroundColor(color)
                                    }
                                    it.text = stickerText.text
                                    it.typeface = stickerText.typeface
                                    it.setTextColor(stickerText.textColor)
                                }
                                RelativeLayout.LayoutParams(
                                    layoutParams.width, layoutParams.height
                                ).apply {
                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                }
                                // After being registered and added, the new sticker becomes the
                                // only selected one, with its controls shown.
                                viewModel.addStickerTextView(this)
                                binding.frameLayout.addView(this)
                                hideStickerControls(binding)
                                selectedStickerView = this
                                selectedStickerView?.controlItemsHidden = false
                            }
                        } else {
                            // With non-empty viewModel.text only the selected sticker is edited,
                            // and only if it is a StickerTextView; otherwise nothing changes.
                            if (selectedStickerView != null) {
                                if (selectedStickerView is StickerTextView) {
                                    (selectedStickerView as StickerTextView).setText(stickerText.text)
                                }
                            }
                        }
                    } else {
                        viewModel.textStickerViewList.forEach {
                            if (!it.first) {
                                binding.frameLayout.removeView(getSelectedStickerViewItem(it.second.tag.toString()))
                            }
                        }
                        viewModel.optimizeTextStickerViewList()
                    }
                }
            }
        }
        // Color, background and typeface changes apply only to the selected text sticker, found by
        // its tag; with no selection or an image sticker selected they are ignored.
        viewModel.textColor.observe(viewLifecycleOwner) { color ->
            getSelectedStickerViewItem()?.apply {
                color?.let { tv_main?.setTextColor(it) }
            }
        }
        viewModel.textBackgroundColor.observe(viewLifecycleOwner) { bgColor ->
            getSelectedStickerViewItem()?.apply {
                bgColor?.let { tv_main?.setBackgroundColor(it) }
            }
        }
        viewModel.textTypeface.observe(viewLifecycleOwner) { typeFace ->
            getSelectedStickerViewItem()?.apply {
                tv_main?.typeface = typeFace
            }
        }
        // Only true acts, hiding the banner and watermark; false does not show them again.
        com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner) {
            if (it) {
                binding.smallBannerLayout.root.hide()
                binding.waterMarkContainer.hide()
            }
        }
    }

    /**
     * Commits the change of the last opened tool and then sets the action to null, which sends the
     * child graph back to the edit-frame screen. FILTER keeps a mutable copy of the filtered
     * bitmap as workingBitmap; other actions change nothing.
     */
    private fun applyChanges() {
        when (viewModel.lastActionNavigation) {
            CakeFrameNav.FILTER -> {
                viewModel.filterBitmap.value?.let {
                    viewModel.workingBitmap = it.copy(it.config, true)
                }
                viewModel.setActionNavigation(null)
            }
            CakeFrameNav.BORDER -> {
                viewModel.setLastBorderItem()
                viewModel.setActionNavigation(null)
            }
            CakeFrameNav.STICKER -> {
                viewModel.setLastStickerItem()
                viewModel.applyImageStickerViewList()
                viewModel.setActionNavigation(null)
            }
            CakeFrameNav.CAKE -> {
                viewModel.setLastCakeFrameItem()
                viewModel.setActionNavigation(null)
            }
            else -> {}
        }
    }

    /**
     * Returns the list entry whose tag equals the selected view's tag; null when nothing is
     * selected, an image sticker is selected, or no entry matches. With several matches the last
     * one wins.
     */
    private fun getSelectedStickerViewItem(): StickerTextView? {
        selectedStickerView.let { stickerView ->
            (stickerView as? StickerTextView)?.tag?.let { tag ->
                var stickerTextView: StickerTextView? = null
                viewModel.textStickerViewList.forEach {
                    if (it.second.tag == tag) {
                        stickerTextView = it.second
                    }
                }
                return stickerTextView
            }
        }
        return null
    }

    /**
     * Linear scan of textStickerViewList by tag; no match gives null.
     */
    private fun getSelectedStickerViewItem(tag: String): StickerTextView? {
        var stickerTextView: StickerTextView? = null
        viewModel.textStickerViewList.forEach {
            if (it.second.tag == tag) {
                stickerTextView = it.second
            }
        }
        return stickerTextView
    }

    /**
     * Linear scan of imageStickerViewList by tag; no match gives null.
     */
    private fun getSelectedImageStickerViewItem(tag: String): StickerImageView? {
        var stickerImageView: StickerImageView? = null
        viewModel.imageStickerViewList.forEach {
            if (it.second.tag == tag) {
                stickerImageView = it.second
            }
        }
        return stickerImageView
    }

    /**
     * Clears the selection and hides the controls of every StickerView child; other child types
     * are left alone.
     */
    fun hideStickerControls(binding: FragmentCakeFrameEditorBinding) {
        selectedStickerView = null
        if (binding.frameLayout.childCount != 0) {
            for (index in 0 until binding.frameLayout.childCount) {
                val childView = binding.frameLayout.getChildAt(index)
                if (childView is StickerView) {
                    childView.controlItemsHidden = true
                }
            }
        }
    }

    /**
     * The child NavHostFragment must be in the inflated layout; if it is missing, the cast throws.
     * The local name shadows the childFragmentManager property.
     */
    private fun initChildGraph(binding: FragmentCakeFrameEditorBinding) {
        val childFragmentManager =
            childFragmentManager.findFragmentById(R.id.child_nav_host_fragment) as NavHostFragment
        childNavController = childFragmentManager.navController
    }

    /**
     * The saving dialog appears only when offline. Sticker controls are hidden first so they are
     * not drawn into the output. saveImageTemp then yields a uri, and the final save runs only if
     * the fragment and activity are still alive.
     */
    fun saveImageToStorage() {
        if (!mActivity.isNetworkAvailable() && isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing) {
            fileSavingDialog?.show()
        }
        hideStickerControls(binding)
        val resultBitmap = createOutputImage()
        viewModel.saveImageTemp(resultBitmap) { uri ->
            try {
                if (isAdded && isVisible && isAdded && !mActivity.isDestroyed && !mActivity.isFinishing) {
                    // The watermark is rendered from waterMarkIv and merged in unless
                    // removedWaterMark is set. Folder choice: "CARDS" and "GREETINGS" both map to
                    // GREETING, and any unknown or empty type maps to FRAME.
                    viewModel.saveImage(
                        bitmap = if (AssetsConstants.removedWaterMark) resultBitmap else viewModel.mark(
                            resultBitmap, binding.waterMarkIv.drawToBitmap()
                        ), childFolderName = when (viewModel.editorType) {
                            "CAKE_FRAMES" -> Folders.FRAME.name
                            "TEXT_ON_CAKE" -> Folders.TEXT_ON_CAKE.name
                            "CARDS" -> Folders.GREETING.name
                            "GREETINGS" -> Folders.GREETING.name
                            "COLLAGE" -> Folders.COLLAGE.name
                            else -> Folders.FRAME.name
                        }, SaveImageCallback(this, uri)
                    )
                }
            } catch (e: Exception) {
                showToast(mContext, "file not saved yet...!")
                // Nothing was saved: the buttons come back so the user can try again.
                AssetsConstants.saveInProgress = false
                _binding?.homeUpBtn?.isEnabled = true
                _binding?.saveBtn?.isEnabled = true
            }
        }
    }

    /**
     * Renders llRoot at its laid-out size, with the default ARGB_8888 config of drawToBitmap.
     * System.gc() only asks for a collection before the large allocation; the catch rethrows, so
     * OutOfMemoryError reaches the caller.
     */
    @Throws(OutOfMemoryError::class)
    fun createOutputImage(): Bitmap {
        return try {
            System.gc()
            binding.llRoot.drawToBitmap()
        } catch (e: OutOfMemoryError) {
            throw e
        }
    }
}
