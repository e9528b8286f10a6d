/*
 * Hosts an editor where stickers and text are placed over a base image, and saves the result as a
 * bitmap. onCreate copies the navigation arguments into the activity-scoped EditorViewModel. The
 * ViewModel's LiveData (image sticker, text sticker, colours, typeface, frame-loaded and
 * navigation actions) then decides which views are added to, changed in or removed from
 * frameLayout. Sticker views live in the ViewModel's lists as pairs: entries whose first value is
 * true are placed in the frame, and entries whose first value is false are removed. The fragment
 * finds them again by their tags. Saving sets the global saveInProgress flag and disables the
 * buttons, renders llRoot to a bitmap and passes it to the ViewModel; releaseSaveLock undoes this
 * when the capture cannot go ahead.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.preLoadInterstitial
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showAppOpenNew
import com.google.android.material.button.MaterialButton
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createDiscardDialog
import com.elrodex.birthdaycake.myassets.helpers.createLoadingDialog
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.example.analytics.Constants as AnalyticsConstants
import com.example.inapp.helpers.Constants as InAppConstants

@AndroidEntryPoint
class CakeTextAndGreetingFragment : Hilt_CakeTextAndGreetingFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; code that may run after the
     * view is gone (the delayed ad handler, releaseSaveLock) reads _binding?.let, because binding
     * would throw there.
     */
    private var _binding: FragmentCakeTextAndGreetingBinding? = null
    internal val binding get() = _binding!!

    /**
     * Scoped to the activity, so this state outlives this fragment's view and is shared with
     * anything else that uses the same activity-scoped EditorViewModel.
     */
    internal val viewModel: EditorViewModel by activityViewModels()

    /**
     * The sticker whose controls are showing; the text colour, background and typeface observers
     * apply to it, and hideStickerControls resets it to null.
     */
    var selectedStickerView: StickerView? = null
    var job: Job? = null

    var showAppOpen: Boolean = false
    /**
     * Built in onCreate, so it is ready before onPause reads isShowing.
     */
    lateinit var loadingDialog: Dialog
    lateinit var childNavController: NavController
    lateinit var navController: NavController
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    var fileSavingDialog: Dialog? = null
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Set true by showAppOpenAdNew; while true, onResume does not resume the banner and a finished
     * save does not call showAppOpenAd.
     */
    var visibleAd = false
    var isResumable = true
    private var checkInternetDialog: Dialog? = null
    var banner: Banner? = null
    private lateinit var discardDialog: Dialog
    private var waterMarkEditorDialog: Dialog? = null

    /**
     * Run by crossPromoInterstitialLauncher only when the launched activity returns RESULT_OK.
     */
    var crossPromoAction: (() -> Unit)? = null

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    val crossPromoInterstitialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An exception thrown by the action is turned into a toast instead of escaping the
                // result callback.
                try {
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    showToast(mContext, "Image not loaded,please try again")
                }
            }
        }

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    /**
     * Counts back presses handled by the dispatcher callback; the loading dialog's own back action
     * closes it only once this exceeds 1, i.e. from the second counted press onward.
     */
    private var backCounter = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity; later code
        // relies on mActivity for dialogs, ads and lifecycle checks.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()

        // The connection-loss action restarts the app if the network is back, otherwise it only
        // shows a toast.
        checkInternetDialog = mActivity.createCheckInternetDialog(onConnectionLoss = {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                showToast(mActivity, "check you internet connection")
            }
        })
        // Each argument falls back to an empty string (or false for isFromHome) when missing, so
        // these ViewModel fields are never set to null here.
        val state = arguments?.getString("state") ?: ""
        viewModel.state = state
        val editorType = arguments?.getString("editorType") ?: ""
        viewModel.editorType = editorType
        val fileId = arguments?.getString("fileId") ?: ""
        viewModel.fileId = fileId
        val imageFile = arguments?.getString("finalImage") ?: ""
        viewModel.imageFile = imageFile
        val fromHome = arguments?.getBoolean("isFromHome") ?: false
        viewModel.isFromHome = fromHome
        fileSavingDialog = createSavingDialog(mActivity, "Saving File...")
        // Pressing back on the loading dialog closes it only when backCounter > 1; with a count of
        // 0 or 1 the dialog stays.
        loadingDialog = mActivity.createLoadingDialog("Loading...", backPressAction = {
            if (backCounter > 1) {
                loadingDialog.dismiss()
            }
        })
        mActivity.preLoadInterstitial()
        // Owned by this fragment, so the callback is active only while the fragment is at least
        // STARTED and is removed when it is destroyed. It replaces default back navigation:
        // leaving happens only through the discard dialog's callback.
        mActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backCounter += 1
                    // firstRun = true makes the sticker and text observers skip adding stickers
                    // from then on.
                    viewModel.firstRun = true
                    discardDialog.show()
                }

            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initNavControllerUISync and initViews, which register
        // listeners and observers on these views.
        _binding = FragmentCakeTextAndGreetingBinding.inflate(inflater, container, false)
        initNavControllerUISync(binding)
        initViews(binding)
        return binding.root
    }

    fun showAppOpenAd() {
    }

    override fun onResume() {
        super.onResume()
        // Buttons are re-enabled only when no save is running, so returning from an ad shown
        // during a save keeps them disabled until releaseSaveLock or the save path clears the
        // flag.
        if (!Constants.saveInProgress) {
            binding.homeUpBtn.isEnabled = true
            binding.saveBtn.isEnabled = true
        }
        if (!visibleAd) {
            mActivity.onResumeBanner(
                banner,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer
            )
        }
    }

    /**
     * Swaps the banner container for the shimmer, then after 500 ms on the main looper passes the
     * binding captured at call time to DelayedBannerShow. If the view is already gone, _binding is
     * null and nothing happens.
     */
    fun showAppOpenAdNew() {
        visibleAd = true
        _binding?.let {
            it.smallBannerLayout.adContainer.hide()
            it.smallBannerLayout.shimmerViewContainer.show()
            Handler(Looper.getMainLooper()).postDelayed({
                if (::mActivity.isInitialized) {
                    mActivity.showAppOpenNew(DelayedBannerShow(this, it))
                }
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
        activity.onPauseInterstitial()
        activity.onPauseRewarded()
        activity.onPauseRewardedInterstitial()
        // Every dialog this fragment may have opened is dismissed on pause, so none is still
        // showing when the fragment resumes or its activity goes away.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        waterMarkEditorDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        checkInternetDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (discardDialog.isShowing) {
            discardDialog.dismiss()
        }
    }

    /**
     * Pushes the screen-open analytics events chosen by the global navigationTrack string; a value
     * matching no branch pushes nothing. It then sets up the banner, the buttons and the discard
     * dialog, and only after that the editor, observers and listeners, because the listeners show
     * discardDialog.
     */
    private fun initViews(binding: FragmentCakeTextAndGreetingBinding) {
        when (AnalyticsConstants.navigationTrack) {
            "GREETINGS_offline" -> {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_GREETING_EDITOR, null)
            }

            "TEXT_ON_CAKE_offline" -> {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_TOC_EDITOR, AnalyticsConstants.categoryTrack)
            }

            "GREETINGS" -> {
                firebase.pushEvent(NewEventKeys.GREETING_FRAMES_EDITOR_SCREEN, null)
                firebase.pushEvent(NewEventKeys.GREET_FRAME_EDITOR_ITEM, null)
            }

            "TEXT_ON_CAKE" -> {
                firebase.pushEvent(NewEventKeys.TOC_FRAMES_EDITOR_SCREEN, null)
                firebase.pushEvent(NewEventKeys.TOC_FRAME_EDITOR_ITEM, null)
            }

            "featured" -> {
                firebase.pushEvent(NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN, AnalyticsConstants.categoryTrack)
            }

        }
        banner = Banner()
        activity.showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
        binding.homeUpBtn.isEnabled = true
        binding.saveBtn.isEnabled = true
        // On discard, navigateUp runs inside the full-screen ad callback. On dismiss, the buttons
        // are re-enabled through view?, which does nothing once the view is destroyed.
        discardDialog = mActivity.createDiscardDialog("Alert!",
            "Do You really want to leave.. note leaving this screen will discard changes...",
            "Discard", "Cancel", discardCallback = {
                activity.checkAndShowFullScreenAd {
                    navController.navigateUp()
                }
            }, discardDismissCallback = {
                view?.findViewById<AppCompatImageView>(R.id.home_up_btn)?.isEnabled = true
                view?.findViewById<MaterialButton>(R.id.save_btn)?.isEnabled = true
            })
        initPhotoEditor(binding)
        initObservers(binding)
        initListeners(binding)

    }

    /**
     * Covers only the offline and featured tracks; the GREETINGS and TEXT_ON_CAKE values push
     * nothing here, unlike initViews.
     */
    private fun pushFirebaseEvent() {
        when (AnalyticsConstants.navigationTrack) {
            "GREETINGS_offline" -> {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_GREETING_EDITOR, null)
            }

            "TEXT_ON_CAKE_offline" -> {
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_TOC_EDITOR, null)
            }

            "featured" -> {
                firebase.pushEvent(NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN, AnalyticsConstants.categoryTrack)
            }
        }
    }

    private fun initListeners(binding: FragmentCakeTextAndGreetingBinding) {

        // An empty click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        binding.appOpenBackgroundDisableContainer.setOnClickListener {}
        // Opens an activity named by a fully qualified class string; startActivity throws
        // ActivityNotFoundException if no such activity is declared.
        binding.waterMarkIv.setOnClickListener {
            val intent = Intent()
            intent.setClassName(
                mActivity.applicationContext,
                "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
            )
            startActivity(intent)
        }

        binding.homeUpBtn.setOnClickListener {
            viewModel.firstRun = true
            discardDialog.show()
        }
        // The save listener is attached only when the posted action runs on the UI thread; until
        // then, tapping save does nothing.
        binding.llRoot.post {
            binding.saveBtn.setOnClickListener {
                // Logs the save tap with the frame id; tracks matching no branch log nothing but
                // still save.
                when (AnalyticsConstants.navigationTrack) {
                    "GREETINGS_offline" -> {
                        firebase.pushEvent(NewEventKeys.MAIN_SCREEN_GREETING_EDITOR_SAVE_BTN, null)
                        firebase.pushEvent(
                            NewEventKeys.MAIN_SCREEN_GREETING_EDITOR_SAVE_BTN_WITH_FRAME_ID,
                            viewModel.fileId
                        )
                    }
                    "TEXT_ON_CAKE" -> {
                        firebase.pushEvent(NewEventKeys.TOC_FRAMES_EDITOR_SCREEN_SAVE_BTN, null)
                        firebase.pushEvent(
                            NewEventKeys.TOC_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID,
                            viewModel.fileId
                        )
                    }
                    "TEXT_ON_CAKE_offline" -> {
                        firebase.pushEvent(NewEventKeys.MAIN_SCREEN_TOC_EDITOR_SAVE_BTN, null)
                        firebase.pushEvent(
                            NewEventKeys.MAIN_SCREEN_TOC_EDITOR_SAVE_BTN_WITH_FRAME_ID,
                            viewModel.fileId
                        )
                    }
                    "featured" -> {
                        firebase.pushEvent(
                            NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN,
                            AnalyticsConstants.categoryTrack
                        )
                        firebase.pushEvent(
                            NewEventKeys.FEATURE_FRAME_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID,
                            viewModel.fileId,
                            AnalyticsConstants.categoryTrack
                        )
                    }
                    "GREETINGS" -> {
                        firebase.pushEvent(NewEventKeys.GREETING_FRAMES_EDITOR_SCREEN_SAVE_BTN, null)
                        firebase.pushEvent(
                            NewEventKeys.GREETING_FRAMES_EDITOR_SCREEN_SAVE_BTN_WITH_FRAME_ID,
                            viewModel.fileId
                        )
                    }
                }
                // Save lock: both buttons are disabled and the global flag is set, so onResume
                // will not re-enable them mid-save.
                binding.homeUpBtn.isEnabled = false
                binding.saveBtn.isEnabled = false
                Constants.saveInProgress = true
                // Each flag makes its observer swallow exactly one later emission: the observer
                // resets the flag and returns without adding a sticker.
                viewModel.dumpSticker = true
                viewModel.dumpTextSticker = true
                if (discardDialog.isShowing) {
                    discardDialog.dismiss()
                }
                // If the rewarded ad was not watched, saving runs inside the full-screen ad
                // callback. Otherwise it runs at once, but only if the fragment is attached and
                // visible, the activity is alive and llRoot has a non-zero size. Example: height 0
                // releases the lock and posts a toast instead of saving.
                if (!Constants.editorRewardedWatched) {
                    activity.checkAndShowFullScreenAd {
                        lifecycleScope.launch {
                            saveImageToStorage()
                        }
                    }
                } else {
                    if (isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing) {
                        if (binding.llRoot.height > 0 && binding.llRoot.width > 0) {
                            lifecycleScope.launch {
                                saveImageToStorage()
                            }.invokeOnCompletion {
                                if (!visibleAd) showAppOpenAd()
                            }
                        } else {
                            releaseSaveLock()
                            binding.llRoot.post {
                                showToast(mContext, "rendering view please wait...")
                            }
                        }
                    } else {
                        releaseSaveLock()
                    }
                }
            }
        }

    }

    /**
     * Taps on the image or the empty frame clear the sticker selection. Glide then loads imageFile
     * as a bitmap through a CustomTarget with no size, i.e. at its original size.
     */
    private fun initPhotoEditor(binding: FragmentCakeTextAndGreetingBinding) {
        binding.imgMain.setOnClickListener {
            hideStickerControls(binding)
        }
        binding.frameLayout.setOnClickListener {
            hideStickerControls(binding)
        }
        viewModel.imageFile?.let {
            if (isVisible && isAdded && !mActivity.isFinishing && !mActivity.isDestroyed) {
                loadingDialog.show()
            }

            // Glide is given the activity context, so this request follows the activity's
            // lifecycle, not the fragment view's.
            Glide.with(mContext)
                .asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        resource.let {
                            binding.apply {
                                binding.imgMain.setImageBitmap(it)
                                // The sticker layer is sized to the bitmap's pixels. Example: a
                                // 1080×1350 bitmap gives frameLayout LayoutParams(1080, 1350).
                                frameLayout.layoutParams =
                                    RelativeLayout.LayoutParams(it.width, it.height)
                                frameLayout.requestLayout()
                                frameLayout.invalidate()
                            }
                            // Runs after the next layout; it signals frameLoaded only when not
                            // restoring earlier work, since the restore path below reacts to that
                            // signal itself.
                            binding.imgMain.post {
                                if (!viewModel.addPreviousWork) viewModel.setFrameLoaded(true)
                                if (loadingDialog.isShowing) loadingDialog.dismiss()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
        // When earlier work is being restored, the flag and frameLoaded are cleared first, so a
        // later emission does not repeat the restore. Then every kept sticker view held by the
        // ViewModel is moved into the new frameLayout; each is detached from its old parent first,
        // because addView throws IllegalStateException for a view that already has a parent.
        viewModel.frameLoaded.observe(viewLifecycleOwner) {
            if (viewModel.addPreviousWork) {
                viewModel.addPreviousWork = false
                viewModel.setFrameLoaded(false)
                viewModel.imageStickerViewList.forEach {
                    if (it.first) {
                        if (it.second.parent != null) {
                            (it.second.parent as ViewGroup).removeView(it.second)
                        }
                        binding.frameLayout.addView(it.second)
                    }
                }

                viewModel.textStickerViewList.forEach {
                    if (it.first) {
                        if (it.second.parent != null) {
                            (it.second.parent as ViewGroup).removeView(it.second)
                        }
                        binding.frameLayout.addView(it.second)
                    }
                }
            }
        }
        // Null emissions are ignored, one emission is dropped when dumpSticker is set, and new
        // stickers are added only when not restoring and firstRun is false.
        viewModel.sticker.observe(viewLifecycleOwner) {
            val sticker = it ?: return@observe
            if (viewModel.dumpSticker) {
                viewModel.dumpSticker = false
                return@observe
            }
            if (!viewModel.addPreviousWork && !viewModel.firstRun && !viewModel.dumpSticker) {
                // a category or id of -1 asks to drop the removed image stickers
                if (sticker.catId == -1 || sticker.id == -1) {
                    // Detaches from the frame every image sticker marked false; the ViewModel then
                    // prunes its list.
                    viewModel.imageStickerViewList.forEach {
                        if (!it.first) {
                            binding.frameLayout.removeView(it.second)
                        }
                    }
                    viewModel.optimizeImageStickerViewList()
                    return@observe
                }
                // The view is registered, added and selected only after its bitmap arrives.
                // hideStickerControls first hides every other sticker's controls, then this one
                // becomes selectedStickerView with controls shown.
                val stickerView = StickerImageView(mContext)
                stickerView.setOnTouchPerformListener(StickerTouchListener(this, binding))
                // The tag is how stickers are found again later. It carries a generated id, so no
                // two stickers share it.
                stickerView.tag = "DraggableViewGroup" + View.generateViewId()
                Glide.with(mContext).asBitmap().load(sticker.file).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        stickerView.setImageBitmap(resource)
                        viewModel.addStickerImageView(stickerView)
                        binding.frameLayout.addView(stickerView)
                        hideStickerControls(binding)
                        selectedStickerView = stickerView
                        selectedStickerView?.setControlItemsHidden(false)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }
        // Same gating as the image-sticker observer. Non-blank text with an empty viewModel.text
        // creates a new text sticker; non-blank text otherwise replaces the selected text
        // sticker's text. Blank text removes the text stickers marked false.
        viewModel.textStickerView.observe(viewLifecycleOwner) {
            val stickerText = it ?: return@observe
            if (viewModel.dumpTextSticker) {
                viewModel.dumpTextSticker = false
                return@observe
            }
            if (!viewModel.addPreviousWork && !viewModel.firstRun && !viewModel.dumpTextSticker) {
                if (!stickerText.text.isNullOrBlank()) {
                    if (viewModel.text == "") {
                        val stickerTextView = StickerTextView(mContext)
                        stickerTextView.setOnTouchPerformListener(TextTouchListener(this, binding))
                        stickerTextView.tag =
                            "DraggableViewGroup" + View.generateViewId()
                        // Copies the emitted style onto the inner text view; a null background
                        // colour leaves the background unchanged.
                        stickerTextView.getTv_main()?.let { textView ->
                            stickerText.backgroundColor?.let { backgroundColor ->
                                textView.setBackgroundColor(backgroundColor)
                            }
                            textView.text = stickerText.text
                            textView.typeface = stickerText.typeface
                            textView.setTextColor(stickerText.textColor)
                        }
                        RelativeLayout.LayoutParams(
                            stickerTextView.layoutParams.width,
                            stickerTextView.layoutParams.height
                        ).addRule(RelativeLayout.CENTER_IN_PARENT)
                        viewModel.addStickerTextView(stickerTextView)
                        binding.frameLayout.addView(stickerTextView)
                        hideStickerControls(binding)
                        selectedStickerView = stickerTextView
                        selectedStickerView?.setControlItemsHidden(false)
                    } else {
                        (selectedStickerView as? StickerTextView)?.setText(stickerText.text)
                    }
                } else {
                    // Each view to remove is found by its tag in the ViewModel's list; the
                    // ViewModel then prunes its list.
                    viewModel.textStickerViewList.forEach {
                        if (!it.first) {
                            binding.frameLayout.removeView(
                                getSelectedStickerViewItem(
                                    it.second.tag.toString()
                                )
                            )
                        }
                    }
                    viewModel.optimizeTextStickerViewList()
                }
            }
        }
        // The colour, background and typeface observers all act on the selected text sticker,
        // looked up by tag. With no selection, or an image sticker selected, they do nothing. Null
        // colours are skipped, but the typeface is applied as emitted, even if null.
        viewModel.textColor.observe(viewLifecycleOwner) { color ->
            val stickerTextView = getSelectedStickerViewItem() ?: return@observe
            color?.let { stickerTextView.getTv_main()?.setTextColor(it) }
        }

        viewModel.textBackgroundColor.observe(viewLifecycleOwner) { color ->
            val stickerTextView = getSelectedStickerViewItem() ?: return@observe
            color?.let { stickerTextView.getTv_main()?.setBackgroundColor(it) }
        }
        viewModel.textTypeface.observe(viewLifecycleOwner) { typeface ->
            val stickerTextView = getSelectedStickerViewItem() ?: return@observe
            stickerTextView.getTv_main()?.typeface = typeface
        }
    }

    private fun initNavControllerUISync(binding: FragmentCakeTextAndGreetingBinding) {
        // The cast throws if the fragment with that id in the child manager is not a
        // NavHostFragment.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.child_nav_host_fragment_1) as NavHostFragment
        childNavController = navHostFragment.navController
    }

    private fun initObservers(binding: FragmentCakeTextAndGreetingBinding) {
        // Sets the watermark from the global flag after the container's first pass; isProVersion
        // below can override it later.
        binding.waterMarkContainer.post {
            binding.waterMarkContainer.let { if (Constants.removedWaterMark) it.hide() else it.show() }
        }
        // actionNavigate has two observers: this one clears the sticker selection, and
        // CakeFrameNavObserver handles the navigation itself.
        viewModel.actionNavigate.observe(viewLifecycleOwner) {
            hideStickerControls(binding)
        }
        viewModel.actionNavigate.observe(viewLifecycleOwner, CakeFrameNavObserver(binding, this))
        // Of all actions, only STICKER does anything: it opens the subscription activity by class
        // name. The intent gets its class only when the activity is still attached.
        viewModel.actionProCall.observe(viewLifecycleOwner) {
            when (it) {
                CakeFrameNav.NAV_UP -> Unit
                CakeFrameNav.TEXT -> Unit
                CakeFrameNav.FONT_STYLE -> Unit
                CakeFrameNav.FONT_COLOR -> Unit
                CakeFrameNav.BG_COLOR -> Unit
                CakeFrameNav.REPLACE -> Unit
                CakeFrameNav.CAKE -> Unit
                CakeFrameNav.TYPE -> Unit
                CakeFrameNav.STICKER -> {
                    val intent = Intent()
                    activity?.applicationContext?.let { context ->
                        intent.setClassName(
                            context,
                            "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
                        )
                    }
                    startActivity(intent)
                }

                CakeFrameNav.FILTER -> Unit
                CakeFrameNav.CROPPER -> Unit
                CakeFrameNav.BORDER -> Unit
                null -> Unit
            }
            // The action is reset to null so the same request is not handled again when a new
            // observer subscribes; the null itself is not posted again, or it would loop.
            if (it != null) viewModel.setActionProCall(null)
        }
        // true hides the watermark; false or null shows it.
        InAppConstants.isProVersion.observe(viewLifecycleOwner) {
            if (it == true) binding.waterMarkContainer.hide() else binding.waterMarkContainer.show()
        }
    }

    /**
     * Must run on the main thread: it reads view sizes and draws views. The sticker controls are
     * hidden first so that they are not drawn into the saved image.
     */
    internal fun saveImageToStorage() {
        if (!activity.isNetworkAvailable() && isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing) {
            fileSavingDialog?.show()
        }
        hideStickerControls(binding)
        // An unmeasured root cannot be drawn, so the lock is released and nothing is saved.
        if (binding.llRoot.width == 0 || binding.llRoot.height == 0 || !binding.llRoot.isLaidOut) {
            releaseSaveLock()
            return
        }
        val root = binding.llRoot
        // If a layout is still pending, capture waits for the next layout change. The listener
        // removes itself first so it fires once. Either branch hands a bitmap to saveImageTemp, or
        // releases the lock when capture returned null.
        if (!root.isLaidOut || root.isLayoutRequested) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val finalBitmap = createOutputImage(v)
                    finalBitmap?.let {
                        viewModel.saveImageTemp(it, SaveBitmapAction(this@CakeTextAndGreetingFragment, it))
                    }
                    if (finalBitmap == null) releaseSaveLock()
                }
            })
        } else {
            val finalBitmap = createOutputImage(root)
            finalBitmap?.let {
                viewModel.saveImageTemp(it, SaveBitmapAction(this, it))
            }
            if (finalBitmap == null) releaseSaveLock()
        }
    }

    /**
     * Undoes the save lock: clears the global flag and, only if the view still exists, re-enables
     * both buttons.
     */
    private fun releaseSaveLock() {
        Constants.saveInProgress = false
        _binding?.let {
            it.homeUpBtn.isEnabled = true
            it.saveBtn.isEnabled = true
        }
    }

    /**
     * Draws the view into a new bitmap of its size; drawToBitmap uses ARGB_8888 by default, so
     * 1080×1350 needs about 5.8 MB (1080·1350·4 bytes). System.gc is only a hint to free memory
     * first. Running out of memory yields null, which callers treat as a failed save.
     */
    private fun createOutputImage(view: View): Bitmap? {
        var output: Bitmap? = null
        try {
            System.gc()
            output = view.drawToBitmap()
        } catch (e: OutOfMemoryError) {
            // no bitmap when memory runs out
        }

        return output
    }

    /**
     * Resolves selectedStickerView to the matching entry in the ViewModel's text list by tag; the
     * last match wins. Returns null if nothing is selected, an image sticker is selected, or the
     * tag is not in the list.
     */
    private fun getSelectedStickerViewItem(): StickerTextView? {
        return (selectedStickerView as? StickerTextView)?.tag?.let { tag ->
            var item: StickerTextView? = null
            viewModel.textStickerViewList.forEach {
                if (it.second.tag == tag) {
                    item = it.second
                }
            }
            item
        }
    }

    /**
     * Linear search of the text list for the given tag; the last match wins, and null means no
     * match.
     */
    private fun getSelectedStickerViewItem(tag: String): StickerTextView? {
        var item: StickerTextView? = null
        viewModel.textStickerViewList.forEach {
            if (it.second.tag == tag) {
                item = it.second
            }
        }
        return item
    }

    /**
     * The same search over the image-sticker list.
     */
    private fun getSelectedImageStickerViewItem(tag: String): StickerImageView? {
        var item: StickerImageView? = null
        viewModel.imageStickerViewList.forEach {
            if (it.second.tag == tag) {
                item = it.second
            }
        }
        return item
    }

    /**
     * Clears the selection and hides controls on every StickerView child of the frame; other
     * children are left alone.
     */
    internal fun hideStickerControls(binding: FragmentCakeTextAndGreetingBinding) {
        selectedStickerView = null
        if (binding.frameLayout.childCount == 0) {
            return
        }
        for (i in 0 until binding.frameLayout.childCount) {
            if (binding.frameLayout.getChildAt(i) is StickerView) {
                (binding.frameLayout.getChildAt(i) as StickerView).setControlItemsHidden(true)
            }
        }
    }

    /**
     * The binding is dropped so the destroyed views are not kept, but the sticker views stay in
     * the ViewModel's lists. This is why the frameLoaded observer moves them into the next
     * frameLayout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        job = null
        _binding = null
    }
}
