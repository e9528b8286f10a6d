/*
 * Shows the screen that follows a save: it previews the saved image, shares a copy through a row
 * of share targets or a share button, and offers watermark removal through a pro purchase.
 * onCreate reads the fragment arguments (preview URI, share URI, editor type) and builds the
 * dialogs and the share adapter. onCreateView then calls initViews, which logs screen events,
 * starts the banner and cross-promo list, loads the preview and observes the pro flag. The pro
 * observer, the Glide callback and the save callback share originalBitmap, proClick, waterMarkUri
 * and the global Constants flags. A watermark-free re-save therefore needs the bitmap to have
 * loaded before the purchase result arrives.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.example.analytics.Constants.categoryTrack
import com.example.analytics.Constants.navigationTrack
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants.isProVersion
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.isThird
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.createRateDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentSaveBinding
import com.elrodex.birthdaycake.photoeditor.fragments.save.adapter.ShareRV
import com.elrodex.birthdaycake.photoeditor.helper.shareImageWithSocialMediaApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects firebase into this fragment. The share callback built in onCreate and the event
 * calls in initViews both read firebase, so they depend on that injection.
 */
@AndroidEntryPoint
class SaveFragment : Hilt_SaveFragment() {
    /**
     * Set in onCreateView and never cleared in this class. The binding getter throws if it is read
     * before the view is inflated.
     */
    private var _binding: FragmentSaveBinding? = null
    internal val binding get() = _binding!!
    /**
     * Assigned in initRecyclerView. The cross-promo observer only touches it inside a runnable
     * posted to the RecyclerView.
     */
    internal lateinit var crossPromoAppsRV: CrossPromoAppsRV
    /**
     * Created at the end of onCreate. onPause reads it without a check, so it must be built before
     * the first pause.
     */
    internal lateinit var savingDialog: Dialog
    /**
     * Cast from the attach context in onAttach. A host that is not an AppCompatActivity fails
     * there with a ClassCastException.
     */
    internal lateinit var mActivity: AppCompatActivity
    internal lateinit var mContext: Context
    private var navController: NavController? = null
    internal var rateUsDialog: Dialog? = null
    internal var feedbackDialog: Dialog? = null
    private var checkInternetDialog: Dialog? = null
    /**
     * imageUri is what the preview loads. waterMarkUri is what every share action sends, and it is
     * replaced by the re-saved copy once the watermark is removed.
     */
    internal var imageUri: Uri? = null
    private var waterMarkUri: Uri? = null
    /**
     * Set only by the remove-watermark button. A pro flag that turns true without this tap never
     * triggers the re-save below.
     */
    internal var proClick: Boolean = false
    /**
     * The value "File" skips the save counter, keeps the watermark UI hidden and suppresses the
     * rate prompt. Other values choose the folder for a re-save.
     */
    internal var editorType: String = "CAKE_FRAMES"
    /**
     * Filled by the Glide load in initViews. If it is still null when pro becomes true, no
     * watermark-free copy is written.
     */
    internal var originalBitmap: Bitmap? = null
    var banner: Banner? = null
    private var removeWaterMarkDialog: Dialog? = null
    /**
     * Handed to the feedback dialog so typed text and a picked image survive the trip through the
     * gallery picker.
     */
    internal var feedbackText: String? = null
    internal var feedbackImage: File? = null
    internal val viewModel: SaveViewModel by viewModels()
    private lateinit var shareAdapter: ShareRV
    private val crossPromoViewModel: CrossPromoViewModel by viewModels()

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registration requires. The flow is: the user picks an image, it is copied to a file off
     * the main thread, and the feedback dialog is refreshed and shown again.
     */
    private val galleryPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Despite its name this is the result Intent. Its data field holds the content URI
                // of the picked image.
                val imageUri = result.data
                val contentUri = imageUri?.data

                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // A missing content URI yields a null file. feedbackImage then becomes
                        // null, and the dialog reopens without an image.
                        val imageFile = contentUri?.let { fileFromContentUri(it, mActivity) }

                        withContext(Dispatchers.Main) {
                            // The copy can finish after the activity has gone away. In that case
                            // the field is left unchanged, but the dialog step below still runs.
                            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                                feedbackImage = imageFile
                            }
                            feedbackDialog?.let { dialog ->
                                if (!dialog.isShowing) {
                                    updateDialogContent(
                                        dialog, mActivity.applicationContext,
                                        feedbackText, feedbackImage
                                    )
                                    dialog.show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while copying the picked image is reported only as a short
                        // toast on the main thread.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(mActivity, "Sorry Try Again", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }


    override fun onAttach(context: Context) {
        // mContext is stored before super.onAttach and mActivity after it. Both are plain
        // references to the same attach context.
        mContext = context
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // The dialog's action restarts the app once a connection is available; otherwise it only
        // shows a toast.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                restartApp(mActivity)
            } else {
                mActivity.showToast("check you internet connection")
            }
        }
        // Ratings of 4 and above go to the store rating flow, and lower ratings open the feedback
        // dialog. The lambda reads the feedbackDialog field when it runs, so it sees the dialog
        // assigned just below.
        rateUsDialog = createRateDialog(mActivity) { rating ->
            viewModel.dismissRateUsDialog()
            if (rating >= 4) {
                rateUs(mActivity)
            } else {
                feedbackDialog?.show()
            }
        }
        // The first lambda sends the typed text, attaching the image only when one was picked. The
        // trailing lambda opens the gallery picker and ignores any failure to launch it.
        feedbackDialog =
            createFeedbackDialog(mActivity, feedbackText, feedbackImage, { text, _ ->
                feedbackText = text
                feedbackImage?.let { imageFile ->
                    feedbackEmail(
                        mActivity,
                        "feedback@mail.example",
                        feedbackText.orEmpty(),
                        imageFile
                    )
                } ?: feedbackEmail(
                    mActivity,
                    "feedback@mail.example",
                    feedbackText.orEmpty()
                )
            }) {
                try {
                    val galleryIntent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    galleryPicker.launch(galleryIntent)
                } catch (_: Exception) {
                }
            }
        // Both URIs come from string arguments. If a key is absent the field stays null, which
        // disables the preview or the sharing respectively.
        imageUri =
            arguments?.getString("finalImage")?.toUri()
        waterMarkUri =
            arguments?.getString("waterMarkUri")?.toUri()
        editorType = arguments?.getString("editorType") ?: "CAKE_FRAMES"
        // Counted in onCreate, so the counter goes up once for each fragment instance. A recreated
        // fragment counts again.
        if (editorType != "File") {
            Constants.saveScreenCounter++
        }
        // The adapter reports a package-name string. Known names log a matching share event;
        // unknown names log nothing. Every tap then shares waterMarkUri, and the share helper is
        // not given the package name.
        shareAdapter = ShareRV {
            when (it) {
                "com.skype.raider" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_SKYPE_BTN,
                    navigationTrack
                )

                "com.whatsapp" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_WHATSAPP_BTN,
                    navigationTrack
                )

                "com.instagram.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_INSTAGRAM_BTN,
                    navigationTrack
                )

                "com.pinterest" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_PINTREST_BTN,
                    navigationTrack
                )

                "com.twitter.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_TWEETER_BTN,
                    navigationTrack
                )

                "com.google.android.apps.plus" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_MAIL_BTN,
                    navigationTrack
                )

                "com.facebook.katana" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_FACEBOOK_BTN,
                    navigationTrack
                )

                "com.facebook.orca" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_MESSENGER_BTN,
                    navigationTrack
                )

                "com.linkedin.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_LINKEDIN_BTN,
                    navigationTrack
                )

                "com.snapchat.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_SNAPCHAT_BTN,
                    navigationTrack
                )
            }
            waterMarkUri?.let { it1 -> mActivity.shareImageWithSocialMediaApp(it1) }
        }
        savingDialog = createSavingDialog(mActivity, "Saving File...")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e("DebugTag","SaveFragment onCreateView")
        _binding = FragmentSaveBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("DebugTag","SaveFragment onViewCreated")
    }

    /**
     * Resumes the banner created in initViews and passes the ad and shimmer containers from the
     * current binding.
     */
    override fun onResume() {
        super.onResume()
        activity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
    }

    /**
     * Pauses the banner and rewarded ads and dismisses the saving, watermark and connection
     * dialogs. The rate and feedback dialogs are left as they are.
     */
    override fun onPause() {
        activity.onPauseBanner(banner)
        activity.onPauseRewarded()
        if (savingDialog.isShowing) savingDialog.dismiss()
        removeWaterMarkDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        checkInternetDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        super.onPause()
    }


    /**
     * Called from onCreateView before the view is returned. Every observer here uses
     * viewLifecycleOwner, so it stops with the view.
     */
    private fun initViews(binding: FragmentSaveBinding) {
        // navigationTrack is a global string set elsewhere. Values not listed here log no screen
        // event, and "featured" passes categoryTrack as its parameter.
        when( navigationTrack){
            "CAKE_FRAMES"->{
                firebase.pushEvent(NewEventKeys.CAKE_FRAMES_SHARE_SCREEN,null)
                firebase.pushEvent(NewEventKeys.CAKE_FRAME_SAVE_ITEM,null)
            }"CAKE_FRAMES_offline"->{
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_CAKE_EDITOR_SHARE_SCREEN,null)
            }
            "GREETINGS"->{
                firebase.pushEvent(NewEventKeys.GREETING_FRAMES_SHARE_SCREEN,null)
                firebase.pushEvent(NewEventKeys.GREET_FRAME_SAVE_ITEM,null)
            }"GREETINGS_offline"->{
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_GREETING_EDITOR_SHARE_SCREEN,null)
            }
            "featured"->{
                firebase.pushEvent(NewEventKeys.FEATURE_FRAME_SHARED_SCREEN,categoryTrack)
            }
            "TEXT_ON_CAKE"->{
                firebase.pushEvent(NewEventKeys.TOC_FRAMES_SHARE_SCREEN,null)
                firebase.pushEvent(NewEventKeys.TOC_FRAME_SAVE_ITEM,null)
            }"TEXT_ON_CAKE_offline"->{
                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_TOC_EDITOR_SHARE_SCREEN,null)
            }
        }
        // The prompt shows only when the view model emits true, the save counter passes isThird()
        // and the editor is not "File". After a 3-second delay it shows again only if the dialog
        // is not already open, so repeated emissions do not stack it.
        viewModel.showRateUsDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog != null) {
                if (showDialog && Constants.saveScreenCounter.isThird() && editorType != "File") {
                    lifecycleScope.launch {
                        delay(3.seconds)
                        firebase.pushEvent(NewEventKeys.SHARE_SCREEN_FEEDBACK_PANEL, null)
                        if (rateUsDialog?.isShowing == false) {
                            rateUsDialog?.show()
                        }
                    }
                }
            }
        }

        // A new Banner object is created on every view creation and handed to the banner helper
        // together with the layout's containers.
        banner = Banner()
        activity.showAdaptiveBanner(
            banner, binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
        initCrossPromoAds(binding)
        // Posting waits until the view is laid out. The timestamp signature gives each load a
        // unique cache key, so Glide never reuses an earlier result for the same URI.
        binding.waterMarkIv.post {
            imageUri?.let {
                Glide.with(mContext).asBitmap().load(it)
                    .signature(
                        ObjectKey(
                            System.currentTimeMillis()
                        )
                    )
                    .into(
                        object : CustomTarget<Bitmap>() {
                            // The decoded bitmap is kept only for a later re-save; the preview
                            // itself is set straight from the URI. The watermark and its button
                            // are hidden when the watermark was already removed or the editor is
                            // "File".
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                originalBitmap = resource
                                with(binding) {
                                    savedImagePreview.setImageURI(it)
                                    if (Constants.removedWaterMark) {
                                        waterMarkIv.hide()
                                        saveToGalleryContainer.hide()

                                    } else if (editorType == "File") {
                                        waterMarkIv.hide()
                                        saveToGalleryContainer.hide()
                                    } else {
                                        waterMarkIv.show()
                                        saveToGalleryContainer.show()
                                    }
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        }
                    )


            }
            // Opens the pro screen by class name and sets proClick. This lets the pro observer
            // tell that the purchase started here.
            binding.saveToGalleryContainer.setOnClickListener {
                firebase.pushEvent(NewEventKeys.SHARE_SCREEN_REMOVE_WATERMARK_BTN, navigationTrack)
                if (::mActivity.isInitialized) {
                    proClick = true
                    val it = Intent()
                    it.setClassName(mActivity.applicationContext,"com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity")
                    startActivity(it)
                }
            }

            // This listener and the one above are attached inside the posted runnable, so they
            // only become active after the first layout pass.
            binding.shareContainer.setOnClickListener {
                // This shares the saved copy (waterMarkUri, clean once the watermark was removed),
                // not imageUri, and does nothing when no watermark URI was passed.
                waterMarkUri?.let { it1 -> mActivity.shareImageWithSocialMediaApp(it1) }
            }
        }
        // Runs after initCrossPromoAds has registered its observer. The adapter is attached here,
        // before any posted list update runs.
        initRecyclerView(binding)
        // Every emission toggles the watermark, cross-promo list, label, remove button and banner
        // together. The value is also copied into AdmobApplicationClass.isProVersion, which
        // initCrossPromoAds has already read by this point.
        isProVersion.observe(viewLifecycleOwner) { isProPurchased ->
            isProPurchased?.let {
                AdmobApplicationClass.isProVersion = it
                if (it) {
                    binding.waterMarkIv.hide()
                } else {
                    binding.waterMarkIv.show()
                }

                if (it) {
                    binding.recommendedAppsRv.hide()
                } else {
                    binding.recommendedAppsRv.show()
                }

                if (it) {
                    binding.textView.hide()
                } else {
                    binding.textView.show()
                }

                if (it) {
                    binding.saveToGalleryContainer.hide()
                } else {
                    binding.saveToGalleryContainer.show()
                }
                if (it) {
                    binding.bannerContainer.hide()
                } else {
                    binding.bannerContainer.show()
                }

                // After a pro purchase started from this screen, save the image again without the watermark.
                if (it && proClick && isAdded && isVisible) {
                    // The global flags are set before the save, so later screens see the watermark
                    // as removed. For example, "CARDS" and "GREETINGS" both map to the greeting
                    // folder, while "File" or any unlisted type falls back to the frame folder.
                    if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                        Constants.navigateFromLockAsset = true
                        Constants.removedWaterMark = true
                        originalBitmap?.let { nonNullBitmap ->
                            viewModel.saveImage(
                                nonNullBitmap,
                                when (editorType) {
                                    "CAKE_FRAMES" -> Folders.FRAME.name
                                    "TEXT_ON_CAKE" -> Folders.TEXT_ON_CAKE.name
                                    "CARDS" -> Folders.GREETING.name
                                    "GREETINGS" -> Folders.GREETING.name
                                    "COLLAGE" -> Folders.COLLAGE.name
                                    else -> Folders.FRAME.name
                                }
                            ) { uri ->
                                if (isAdded && isVisible) {
                                    // Checked again inside the callback before any view or dialog
                                    // is touched, in case the screen has gone by the time the save
                                    // returns.
                                    if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                        if (savingDialog.isShowing) {
                                            savingDialog.dismiss()
                                        }
                                        mContext.showToast("WaterMark Removed and Saved")
                                        // Sharing now sends the clean copy. The preview keeps
                                        // showing the image loaded from the previous URI.
                                        waterMarkUri = uri
                                        with(this@SaveFragment.binding) {
                                            waterMarkIv.hide()
                                            saveToGalleryContainer.hide()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes cross-promo data only when the app is not pro. A Success result stores the whole
     * list in Constants.crossPromo and keeps entries whose placement matches the save panel
     * ignoring case. Each matching entry posts its own icon list to the adapter.
     */
    private fun initCrossPromoAds(binding: FragmentSaveBinding) {
        if (!AdmobApplicationClass.isProVersion) {
            crossPromoViewModel.crossPromoAds.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        response.data?.let {
                            Constants.crossPromo = it
                            it.forEach { crossPromo ->
                                if (crossPromo.placement?.lowercase() == PanelConstants.SAVE_PANEL.lowercase()) {
                                    crossPromo.ads?.icon?.let { itemList ->
                                        binding.recommendedAppsRv.post {
                                            crossPromoAppsRV.updateDataList(itemList)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Response.Error -> {
                    }
                }
            }
        } else {
            // Pro users never register the observer, so the list stays hidden here until the pro
            // observer changes it.
            binding.recommendedAppsRv.hide()
        }

    }


    /**
     * The promo adapter starts with an empty list that the cross-promo observer fills later. Blank
     * links are ignored on tap, and the share adapter built in onCreate is attached here.
     */
    private fun initRecyclerView(binding: FragmentSaveBinding) {
        val panelName = PanelConstants.SAVE_PANEL.lowercase()
        val appName = getString(com.elrodex.birthdaycake.myassets.R.string.app_name)
        val dataList = ArrayList<CrossPromoItem>()
        crossPromoAppsRV =
            CrossPromoAppsRV(firebase, panelName, appName, dataList, { currentLink ->
                if (currentLink.isNotBlank()) openUrl(mActivity, Uri.parse(currentLink))
            })
        binding.recommendedAppsRv.adapter = crossPromoAppsRV
        binding.shareRv.adapter = shareAdapter
    }

}
