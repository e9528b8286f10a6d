/*
 * Drives the collage editing screen: it turns the image list from the navigation arguments into
 * photo paths on the chosen layout template and renders that template into the collage view. It
 * keeps image and text stickers, background, borders and the watermark in step with LiveData held
 * in activity-scoped view models. Setup runs in a fixed order: onAttach stores the host, and
 * onCreate parses the arguments and registers back handling. onCreateView then inflates the
 * binding and calls initViews, which wires ads, the discard dialog, the child navigation graph,
 * the collage view, the observers and the listeners. buildLayout rebuilds the collage view's
 * children from scratch on the first global layout and whenever a new template is emitted, while
 * saving may spend a diamond to drop the watermark before drawing the collage to a bitmap for the
 * view model.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.gallery.models.File
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showAppOpenNew
import com.example.mobileads.helper.showInterstitial
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createDiscardDialog
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.customviews.frame.FramePhotoLayout
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.PhotoView
import com.elrodex.birthdaycake.photoeditor.helper.utils.AndroidUtils
import com.elrodex.birthdaycake.photoeditor.helper.utils.ImageUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Editor screen fragment; it shares CollageViewModel and LayoutsViewModel with its activity, so
 * template choice, sticker lists and photo paths outlive this fragment's view and are cleared
 * through viewModel.resetVariables on discard.
 */
@AndroidEntryPoint
class CollageEditorFragment : Hilt_CollageEditorFragment() {
    /**
     * Top-level controller, set in onCreate; used for the deep-link navigation to the pro screen
     * when a sticker asks for it.
     */
    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Controller of the nested host R.id.child_nav_host_fragment; null until initChildGraph has
     * run from onCreateView.
     */
    internal var childNavController: NavController? = null
    private var _binding: FragmentCollageEditorBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has assigned the binding,
     * so showAppOpenAdNew, whose delayed work can outlive the view, goes through _binding instead.
     */
    internal val binding
        get() = _binding!!
    internal val args: CollageEditorFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the selected template, sticker lists and kept photo paths survive
     * navigation between this fragment and its child destinations.
     */
    internal val viewModel: CollageViewModel by activityViewModels()
    internal val layoutViewModel: LayoutsViewModel by activityViewModels()
    private lateinit var mPhotoView: PhotoView
    internal lateinit var mActivity: AppCompatActivity
    internal lateinit var mContext: Context
    /**
     * Frame holding the photo slots; null until the first buildLayout, which is why the background
     * and border observers use a safe call.
     */
    private var mFramePhotoLayout: FramePhotoLayout? = null
    /**
     * Assigned in initViews; the back-press callback and onPause read it, so both rely on
     * onCreateView having run first.
     */
    private lateinit var discardDialog: Dialog
    internal var fileSavingDialog: Dialog? = null
    private var waterMarkEditorDialog: Dialog? = null
    private var checkInternetDialog: Dialog? = null
    internal var banner: Banner? = null
    /**
     * Set by showAppOpenAdNew while an app-open ad takes over the banner slot; while true,
     * onResume leaves the banner paused.
     */
    internal var visibleAd = false
    var showAppOpen = false
    var isResumable = true

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Stores the host; the cast requires an AppCompatActivity and throws ClassCastException
     * otherwise. onCreate reads mActivity, and the fragment lifecycle runs onAttach before it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                showToast(mActivity, "check you internet connection")
            }
        }
        fileSavingDialog = createSavingDialog(mActivity, "Saving File...")
        // The argument is a JSON array of File objects; the TypeToken keeps the generic List<File>
        // type so Gson builds File instances rather than maps.
        viewModel.setInitialImages(Gson().fromJson(
            args.selectedImages,
            object : TypeToken<List<File>>() {}.type
        ))

        // initCollageView reads this split count back to pick the template group when it computes
        // lastTemplateItem.
        layoutViewModel.layoutSplitLimitSelected = args.splitCount

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when it is destroyed. Back press does not leave
        // directly; it shows the discard dialog, whose Discard branch navigates up.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkAndUpdateClickCount()
                discardDialog.show()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollageEditorBinding.inflate(inflater, container, false)

        initViews(binding)

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // While a save is running the buttons stay disabled so a second save or an exit cannot
        // start; the save path sets this flag before disabling them.
        if (!Constants.saveInProgress) {
            binding.homeUpBtn.isEnabled = true
            binding.saveBtn.isEnabled = true
        }
        if (!visibleAd) {
            val adContainer = binding.smallBannerLayout.adContainer
            val shimmerViewContainer = binding.smallBannerLayout.shimmerViewContainer
            activity.onResumeBanner(banner, adContainer, shimmerViewContainer)

        }
    }

    var selectedStickerView: StickerView? = null
    /**
     * Pauses each of the four ad types and dismisses any dialog that is showing, so none is left
     * attached to a window while the fragment is off screen.
     */
    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
        activity.onPauseInterstitial()
        activity.onPauseRewardedInterstitial()
        activity.onPauseRewarded()
        waterMarkEditorDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        fileSavingDialog?.let {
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
     * Runs once per view creation from onCreateView. The discard dialog must exist before the
     * listeners use it, and initCollageView must set selectedTemplateItem and its layout listener
     * before the observers begin to fire.
     */
    private fun initViews(binding: FragmentCollageEditorBinding) {
        firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_EDITOR_SCREEN, null)
        firebase.pushEvent(NewEventKeys.COLLAGE_FRAME_EDITOR_ITEM, null)
        banner = Banner()
        val banner = this.banner
        val adContainer = binding.smallBannerLayout.adContainer
        val shimmerViewContainer = binding.smallBannerLayout.shimmerViewContainer
        activity.showAdaptiveBanner(banner, adContainer, shimmerViewContainer)
        binding.homeUpBtn.isEnabled = true
        binding.saveBtn.isEnabled = true
        // The Discard branch resets the shared view-model state and pops the fragment after the
        // interstitial; the Cancel branch re-enables the two buttons that homeUpBtn disabled,
        // looked up through view? so it does nothing once the view is gone.
        discardDialog = mActivity.createDiscardDialog("Alert!", "Do You really want to leave.. note leaving this screen will discard changes...", "Discard", "Cancel", {
            activity.showInterstitial {
                // The changes are dropped, so the next collage starts without them.
                viewModel.resetVariables()
                findNavController().navigateUp()
            }
        }, {
            view?.findViewById<AppCompatImageView>(R.id.home_up_btn)?.isEnabled = true
            view?.findViewById<MaterialButton>(R.id.save_btn)?.isEnabled = true
        })
        // The child host is looked up after the binding has been inflated, because the
        // NavHostFragment is declared in that layout.
        initChildGraph()
        initCollageView(binding)

        initObservers(binding)

        initListeners(binding)



    }

    private fun initListeners(binding: FragmentCollageEditorBinding) = binding.apply {
        // Setting any click listener makes the view clickable, so taps on this container are
        // consumed instead of reaching the views beneath it.
        appOpenBackgroundDisableContainer.setOnClickListener {

        }

        // Opens an activity by its class name string; if the app declares no such activity,
        // startActivity throws ActivityNotFoundException.
        waterMarkIv.setOnClickListener {
            val intent = Intent()
            intent.setClassName(
                mActivity.applicationContext,
                "com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity"
            )
            startActivity(intent)

        }

        // Both buttons are disabled before the dialog appears; the dialog's Cancel branch turns
        // them back on.
        homeUpBtn.setOnClickListener {
            checkAndUpdateClickCount()
            binding.homeUpBtn.isEnabled = false
            binding.saveBtn.isEnabled = false
            discardDialog.show()
        }

        // The save listener is installed from a runnable posted to the collage view, so it exists
        // only after that runnable has run on the main thread.
        collageView.post {
            saveBtn.setOnClickListener{
                checkAndUpdateClickCount()
                firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_EDITOR_SCREEN_SAVE_BTN, null)
                firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_EDITOR_SCREEN_SAVE_ID, com.example.analytics.Constants.collageTemplateName)
                // Global flag read by onResume, which keeps the buttons disabled while it is true.
                Constants.saveInProgress = true
                binding.homeUpBtn.isEnabled = false
                binding.saveBtn.isEnabled = false
                if (discardDialog.isShowing) discardDialog.dismiss()
                // Everything below runs only when the interstitial helper invokes its completion
                // callback.
                activity.showInterstitial(false, false, 0, true) {
                    // A diamond is spent only when the watermark is still present and the user is
                    // not pro; both LiveData values are read with !!, so they must already hold a
                    // value. Example: diamondCount 3 becomes 2, is persisted, and removedWaterMark
                    // turns true; with 0 diamonds nothing changes and the watermark stays.
                    if (!viewModel.removedWaterMark && !com.example.inapp.helpers.Constants.isProVersion.value!!) {
                        if (viewModel.diamondCount.value!! > 0) {
                            viewModel.diamondCount.value =  viewModel.diamondCount.value!! - 1
                            com.example.inapp.helpers.Constants.updateDiamondCount(mActivity,  viewModel.diamondCount.value!!)
                            viewModel.removedWaterMark = true
                            viewModel.upDateRemovedWaterMarkStatus(true)
                        }
                    }
                    // Visibility is applied from a posted runnable, so it takes effect on a later
                    // main-thread turn than this callback.
                    binding.waterMarkContainer.post {
                        if (viewModel.removedWaterMark) {
                            hide(binding.waterMarkContainer)
                        } else {
                            show(binding.waterMarkContainer)
                        }
                    }

                    // A second flag, separate from saveInProgress, decides whether a new save may
                    // start.
                    if (!Constants.collageEditorSaveInProgress) {
                        saveImageToStorage()
                    }
                }
            }
        }
    }

    private fun initChildGraph() {
        // The cast throws if the layout lacks R.id.child_nav_host_fragment or that id holds a
        // different fragment type.
        navHostFragment =
            childFragmentManager.findFragmentById(
                R.id.child_nav_host_fragment
            ) as NavHostFragment
        childNavController = navHostFragment.navController
    }

    private fun initCollageView(binding: FragmentCollageEditorBinding) {
        // Spacing limits are kept on the view model in pixels; mSpace starts at the 2 dp default.
        viewModel.DEFAULT_SPACE = ImageUtils.pxFromDp(mContext, 2f)
        viewModel.MAX_SPACE = ImageUtils.pxFromDp(mContext, 30f)
        viewModel.MAX_CORNER = ImageUtils.pxFromDp(mContext, 60f)
        viewModel.mSpace = viewModel.DEFAULT_SPACE

        // This PhotoView is laid over the frame in buildLayout; touching it clears the selected
        // sticker and hides the sticker controls.
        mPhotoView = PhotoView(mContext)
        mPhotoView.setOnTouchPerform(object : OnTouchPerform {
            override fun onTouchAction() {
                hideStickerControls(binding)
            }

        })
        // The collage view has no size until it is laid out, so the first build waits for a global
        // layout. The listener removes itself only after a build; if no template is selected yet
        // it stays registered and tries again on the next layout pass.
        binding.collageView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewModel.mOutputScale = ImageUtils.calculateOutputScaleFactor(
                    binding.collageView.width,
                    binding.collageView.height
                )
                viewModel.selectedTemplateItem?.let {
                    buildLayout(binding, it, viewModel.addStickers)
                    binding.collageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }

        })


        // These lines run before any layout pass, so by the time the global layout listener fires,
        // selectedTemplateItem already holds the template chosen on the layouts screen.
        viewModel.selectedTemplateItem = LayoutsViewModel.layoutSplitLimitItemSelectedTemplateItem
        viewModel.selectedTemplateItem?.selected = true
        // The frames tool's Cancel goes back to this template (its index among those of the count).
        viewModel.lastTemplateItem = layoutViewModel.getTemplates(layoutViewModel.layoutSplitLimitSelected).indexOf(viewModel.selectedTemplateItem).coerceAtLeast(0)

        val images =  viewModel.selectedImages
        // Photos fill slots in order up to the smaller count. Example: 5 images and 3 slots give
        // slots 0 to 2 the first three URIs; 2 images and 3 slots leave slot 2's path as it was.
        for (i in 0 until images.size.coerceAtMost(viewModel.selectedTemplateItem?.photoItemList?.size ?: 0))
            viewModel.selectedTemplateItem?.photoItemList?.get(i)?.imagePath = images[i].uri

    }

    private fun initObservers(binding: FragmentCollageEditorBinding) {
        // Initial watermark state from the shared Constants flag; the save path can change the
        // container's visibility later.
        binding.waterMarkContainer.post {
            if (Constants.removedWaterMark) {
                hide(binding.waterMarkContainer)
            } else {
                show(binding.waterMarkContainer)
            }
        }
        // The emitted drawable is cast to BitmapDrawable, so any other Drawable type throws. It is
        // scaled to the size of the frame's current image; nothing happens until buildLayout has
        // created a frame, or when createImage returns null.
        viewModel.background.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mFramePhotoLayout?.let { frame ->
                frame.createImage()?.let { image ->
                    viewModel.backgroundImageBitmap = AndroidUtils.resizeImageToNewSize(
                        (it as BitmapDrawable).bitmap,
                        image.width,
                        image.height
                    )
                    binding.photoImageView.setImageBitmap(viewModel.backgroundImageBitmap)
                }
            }

        }
        // Both border observers ignore the emitted value and reapply mSpace and mCorner from the
        // view model, so those fields must be updated before the LiveData is set.
        viewModel.borderWidth.observe(viewLifecycleOwner) {
            mFramePhotoLayout?.setSpace(viewModel.mSpace, viewModel.mCorner)
        }
        viewModel.borderRadius.observe(viewLifecycleOwner) {
            mFramePhotoLayout?.setSpace(viewModel.mSpace, viewModel.mCorner)
        }

        // Moves photos from the current template to a newly chosen one. The observer does nothing
        // until selectedTemplateItem is set, which initCollageView does.
        viewModel.templateItem.observe(viewLifecycleOwner) { template ->
            if (template == null) return@observe
            viewModel.selectedTemplateItem?.let {
                // Угасим все предыдущие рамки
                it.selected = false
                // Сохраним пути фото из прежнего шаблона
                for (i in 0 until it.photoItemList.size) {
                    val item =  it.photoItemList[i]
                    val path = item.imagePath
                    // Non-empty paths are written by slot index, appending when the kept list is
                    // shorter. Example: slots a, b, c over a kept list x, y leave the list as a,
                    // b, c.
                    if (path?.isNotEmpty() == true) {
                        if (i < viewModel.mSelectedPhotoPaths.size) {
                            // The path of slot i replaces the one kept at index i.
                            viewModel.mSelectedPhotoPaths[i] = path
                        } else {
                            viewModel.mSelectedPhotoPaths.add(path)
                        }
                    }
                }

                // The new template takes a kept path only in slots that are null or empty, so
                // paths it already carries survive; the loop stops at the shorter of the two
                // lists.
                for (i in 0 until viewModel.mSelectedPhotoPaths.size.coerceAtMost(template.photoItemList.size)) {
                    template.photoItemList[i].apply {
                        imagePath?.let {
                            if (it.isEmpty()) {
                                imagePath = viewModel.mSelectedPhotoPaths[i]
                            }
                        } ?: run {
                            imagePath = viewModel.mSelectedPhotoPaths[i]
                        }
                    }
                }

                // Selection is swapped before rebuilding, and true is passed so stickers flagged
                // for re-adding are placed on the new layout.
                viewModel.selectedTemplateItem = template
                template.selected = true
                buildLayout(binding, template, true)
                return@observe
            }
        }
        // With -1 in catId or id, the observer removes stickers instead of adding one.
        viewModel.sticker.observe(viewLifecycleOwner) {

            it?.let {

                if ((it.catId != null && it.catId == -1) || (it.id != null && it.id == -1)) {
                    // Entries whose first flag is false are taken off the collage view by tag,
                    // then the view model prunes its list.
                    for (item in viewModel.imageStickerViewList) {
                        if (!item.first) {
                            binding.collageView.removeView(getSelectedImageStickerViewItem(item.second.tag.toString()))
                        }
                    }
                    viewModel.optimizeImageStickerViewList()
                } else {
                    // Each new image sticker gets its own touch listener and a tag; Glide decodes
                    // the file to a bitmap asynchronously and delivers it to StickerBitmapTarget.
                    val stickerView = StickerImageView(mContext)
                    stickerView.setOnTouchPerformListener(StickerTouchListener(this, binding))
                    // The tag carries a generated id, so no two stickers share it. The tag lookups
                    // below return the last match.
                    stickerView.tag = "DraggableViewGroup" + View.generateViewId()
                    Glide
                        .with(mContext)
                        .asBitmap()
                        .load(it.file)
                        .into(StickerBitmapTarget(this, stickerView, binding))
                }



            }

        }

        viewModel.textStickerView.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Blank text removes the text stickers whose first flag is false, in the same way
                // as the image-sticker branch.
                if (it.text.isNullOrBlank()) {
                    for (item in viewModel.textStickerViewList) {
                        if (!item.first) {
                            binding.collageView.removeView(getSelectedStickerViewItem(item.second.tag.toString()))
                        }
                    }
                    viewModel.optimizeTextStickerViewList()
                } else {
                    // An empty viewModel.text decides between creating a new text sticker and
                    // rewriting the selected one.
                    val isNew = viewModel.text == ""
                    if (isNew) {
                        val stickerView = StickerTextView(mContext)
                        stickerView.setOnTouchPerformListener(StickerTouchListener(this, binding))
                        stickerView.tag = "DraggableViewGroup" + View.generateViewId()

                        stickerView.tv_main?.let { mainTextView ->
                            it.backgroundColor?.let { color ->
                                mainTextView.setBackgroundColor(color)
                            }
                            mainTextView.text = it.text
                            mainTextView.typeface = it.typeface
                            mainTextView.setTextColor(it.textColor)
                        }

                        // Centered at the sticker view's own initial size.
                        val params = RelativeLayout.LayoutParams(
                            stickerView.layoutParams.width,
                            stickerView.layoutParams.height // it's initial W/H
                        )
                        params.addRule(RelativeLayout.CENTER_IN_PARENT)

                        viewModel.addStickerTextView(stickerView)

                        binding.collageView.addView(stickerView, params)

                        // hideStickerControls clears selectedStickerView, so the new sticker must
                        // be selected after that call, not before.
                        hideStickerControls(binding)

                        selectedStickerView = stickerView
                        selectedStickerView?.setControlItemsHidden(false)
                    } else {
                        // The edit branch changes only a selected StickerTextView; with an image
                        // sticker or nothing selected, the text is not applied.
                        if (selectedStickerView != null &&
                            selectedStickerView is StickerTextView
                        ) {
                            (selectedStickerView as StickerTextView).setText(it.text)
                        }
                    }


                }
            }

        }

        // The three style observers apply only to the selected text sticker, found by tag; with no
        // such sticker they do nothing.
        viewModel.textColor.observe(viewLifecycleOwner) {
            getSelectedStickerViewItem()?.tv_main?.setTextColor(it)

        }

        viewModel.textBackgroundColor.observe(viewLifecycleOwner) {
            getSelectedStickerViewItem()?.tv_main?.setBackgroundColor(it)

        }

        viewModel.textTypeface.observe(viewLifecycleOwner) {
            getSelectedStickerViewItem()?.tv_main?.setTypeface(it)

        }

        viewModel.actionNavigate.observe(
            viewLifecycleOwner,
            TextNavObserver(binding, this)
        )
        // After handling, the value is reset to null; LiveData redelivers its last value to new
        // observers, so without the reset the navigation would repeat when the view is recreated.
        viewModel.actionProCall.observe(viewLifecycleOwner) {
            Log.e("DevLog", "StickerPRoCall-${it?.name}")

            it?.let {
                when (it) {
                    CakeFrameNav.STICKER -> {
                        // Navigation goes by a deep-link URI matched in the top-level graph; other
                        // CakeFrameNav values are consumed without navigating.
                        val request =
                            NavDeepLinkRequest.Builder.fromUri(Uri.parse("PhotoOnCake://ProFragment/false/false"))
                                .build()
                        navController.navigate(request)
                    }

                    else -> Unit
                }
                viewModel.setActionProCall(null)
            }

        }

        com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner, WaterMarkVisibilityObserver(binding))
    }

    /**
     * Resolves the selected sticker to its entry in textStickerViewList by tag. If several entries
     * share the tag, the last one wins; it returns null when nothing is selected, the tag is null
     * or the selection is not in the text list.
     */
    private fun getSelectedStickerViewItem(): StickerTextView? {
        var selectedStickerTextView: StickerTextView? = null
        selectedStickerView?.let { stickerView ->
            stickerView.tag?.let { tag ->
                for (item in viewModel.textStickerViewList) {
                    if (item.second.tag == tag) {
                        selectedStickerTextView = item.second
                    }
                }
            }
        }
        return selectedStickerTextView
    }

    /**
     * Tag lookup that ignores the selection, used when removing text stickers; the last matching
     * entry wins and null means no match.
     */
    private fun getSelectedStickerViewItem(tag: String): StickerTextView? {
        var selectedStickerTextView: StickerTextView? = null

        for (item in viewModel.textStickerViewList) {
            if (item.second.tag == tag) {
                selectedStickerTextView = item.second
            }
        }

        return selectedStickerTextView
    }

    /**
     * Same lookup over the image stickers.
     */
    private fun getSelectedImageStickerViewItem(tag: String): StickerImageView? {
        var stickerImageView: StickerImageView? = null

        for (item in viewModel.imageStickerViewList) {
            if (item.second.tag == tag) {
                stickerImageView = item.second
            }
        }

        return stickerImageView
    }

    /**
     * Clears the selection and hides the controls of every StickerView child; it runs before
     * building, saving and adding a text sticker, so no handles stay visible or are drawn into the
     * output.
     */
    fun hideStickerControls(binding: FragmentCollageEditorBinding) {
        selectedStickerView = null
        if (binding.collageView.childCount != 0) {

            for (i in 0 until binding.collageView.childCount) {
                run {
                    val childView = binding.collageView.getChildAt(i)
                    if (childView is StickerView) {
                        childView.setControlItemsHidden(true)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the collage view for item: a new FramePhotoLayout is created on each call, sized to
     * the collage view adjusted to the chosen ratio.
     */
    private fun buildLayout(
        binding: FragmentCollageEditorBinding,
        item: TemplateItem,
        addStickerViews: Boolean = false
    ) {
        val photoItemList = item.photoItemList

        mFramePhotoLayout = FramePhotoLayout(mContext, photoItemList)

        var w = binding.collageView.width
        var h = binding.collageView.height

        // Square crops the longer side; for example, 1080 by 1500 becomes 1080 by 1080. Any other
        // ratio value keeps the full view size.
        when (viewModel.mLayoutRatio) {
            viewModel.RATIO_SQUARE -> {
                if (w > h) {
                    w = h
                } else {
                    h = w
                }
            }
            // Golden ratio fits a 1.618 rectangle inside the view. Example: 1000 by 1200 gives
            // 1000 x 1.618 = 1618, at least 1200, so w becomes 1200 / 1.618 = 741; 600 by 1200
            // gives 970.8, below 1200, so h becomes 970.
            viewModel.RATIO_GOLDEN -> {
                if (w <= h) {
                    if (w * 1.61803398875 >= h) {
                        w = (h / 1.61803398875).toInt()
                    } else {
                        h = (w * 1.61803398875).toInt()
                    }
                } else {
                    if (h * 1.61803398875 >= w) {
                        h = (w / 1.61803398875).toInt()
                    } else {
                        w = (h * 1.61803398875).toInt()
                    }
                }
            }  // Золотое Сечение
        }

        // The output scale is recomputed from the adjusted size, replacing the value the global
        // layout listener set from the full view size.
        viewModel.mOutputScale = ImageUtils.calculateOutputScaleFactor(w, h)
        mFramePhotoLayout?.build(w, h, viewModel.mOutputScale, viewModel.mSpace, viewModel.mCorner)

        val params = RelativeLayout.LayoutParams(w, h)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        // This order sets the drawing stack, all centered at w by h: background image at the
        // bottom, the photo frame above it, and the touch-handling PhotoView on top.
        binding.collageView.removeAllViews()
        binding.collageView.removeView(binding.photoImageView)
        binding.collageView.addView(binding.photoImageView, params)

        binding.collageView.addView(mFramePhotoLayout, params)
        binding.collageView.removeView(mPhotoView)
        binding.collageView.addView(mPhotoView, params)

        // Only entries whose first flag is true are re-added, each centered at its own size; a
        // view is detached from its old parent first because addView throws for a child that still
        // has one.
        if (addStickerViews) {
            for (item in viewModel.imageStickerViewList) {
                val wTemp = item.second.layoutParams.width
                val hTemp = item.second.layoutParams.height
                val tempParams = RelativeLayout.LayoutParams(wTemp, hTemp)
                tempParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                if (item.first) {
                    item.second.parent?.let { parent ->
                        (parent as ViewGroup).removeView(item.second)
                    }
                    binding.collageView.addView(item.second, tempParams)
                }
            }
            for (item in viewModel.textStickerViewList) {
                val wTemp = item.second.layoutParams.width
                val hTemp = item.second.layoutParams.height
                val tempParams = RelativeLayout.LayoutParams(wTemp, hTemp)
                tempParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                if (item.first) {
                    item.second.parent?.let { parent ->
                        (parent as ViewGroup).removeView(item.second)
                    }
                    binding.collageView.addView(item.second, tempParams)
                }
            }
            // The first-layout build in initCollageView reads this flag; it is cleared here once
            // the stickers are placed.
            viewModel.addStickers = false
        }
        hideStickerControls(binding)
    }

    fun saveImageToStorage() {
        // The saving dialog is shown only when there is no network and both fragment and activity
        // are still usable; the save itself proceeds either way.
        if (!activity.isNetworkAvailable()) {
            if (isAdded && isVisible) {
                if (!mActivity.isDestroyed) {
                    if (!mActivity.isFinishing) {
                        fileSavingDialog?.show()
                    }
                }
            }
        }
        // Controls are hidden before drawing so sticker handles do not appear in the bitmap.
        hideStickerControls(binding)
        val outputImage = createOutputImage()
        // The bitmap goes to the view model to be written, and SaveImageUriCallback receives the
        // result.
        viewModel.saveImageTemp(outputImage, SaveImageUriCallback(outputImage, this))
    }

    fun showAppOpenAd() {
    }

    /**
     * Hands the banner slot to an app-open ad: visibleAd stops onResume from resuming the banner,
     * and the ad container is hidden behind its shimmer. After 500 ms on the main thread the ad is
     * shown with a callback that receives this fragment and binding. Nothing happens when the
     * binding is already gone.
     */
    fun showAppOpenAdNew() {
        visibleAd = true
        _binding?.apply {
            hide(smallBannerLayout.adContainer)
            show(smallBannerLayout.shimmerViewContainer)

            Handler(Looper.getMainLooper()).postDelayed({
                if (::mActivity.isInitialized) {
                    mActivity.showAppOpenNew(BannerResumeCallback(this@CollageEditorFragment, this@apply))
                }

            }, 500)
        }
    }

    internal var crossPromoAction: (() -> Unit)? = null
    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. On RESULT_OK the pending crossPromoAction
     * runs; any exception from it becomes a toast, and other result codes are ignored.
     */
    internal val crossPromoInterstitialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                crossPromoAction?.invoke()
            } catch (e: Exception) {
                showToast(mContext, "Image not loaded,please try again")
            }
        }
    }

    @Throws(OutOfMemoryError::class)
    fun createOutputImage(): Bitmap {
        try {
            System.gc()
            return binding.collageView.drawToBitmap()
        } catch (e: OutOfMemoryError) {
            throw e
        }
    }
}
