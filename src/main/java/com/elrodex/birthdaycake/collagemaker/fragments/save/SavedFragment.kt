/*
 * Shows a just-saved collage, lets the user share it to other apps, and offers watermark removal
 * by sending them to a pro screen, alongside banner and cross-promo ads and rate and feedback
 * dialogs. Two URIs come in as arguments: imageUri is loaded into the preview and decoded into
 * originalBitmap, while waterMarkUri is what every share sends. When the user taps save-to-gallery
 * and the pro flag then turns true, originalBitmap is saved again and waterMarkUri is replaced by
 * the clean copy's URI. Order matters: onAttach stores the activity and context that onCreate uses
 * to build the dialogs and share adapter, and onCreateView's initViews attaches that adapter and
 * starts every observer.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.save

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.isOdd
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentSavedBinding
import com.elrodex.birthdaycake.collagemaker.fragments.save.adapter.ShareRV
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.createRateDialog
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel
import com.elrodex.birthdaycake.photoeditor.helper.shareImageWithSocialMediaApp
import com.elrodex.birthdaycake.photoeditor.helper.enums.EditorType

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects firebase during super.onAttach, so it can be used from onCreate onward.
 */
@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment() {

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    private lateinit var crossPromoAppsRV: CrossPromoAppsRV

    private val crossPromoViewModel by viewModels<CrossPromoViewModel>()

    private val viewModel by viewModels<SaveViewModel>()

    private var _binding: FragmentSavedBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView sets it.
     */
    private val binding get() = _binding!!

    private var banner: Banner? = null

    /**
     * Set by a save-to-gallery tap and cleared by the isPro observer once it has started the clean
     * save, so a pro flag alone never triggers a save.
     */
    private var proClick = false

    /**
     * Starts from the "waterMarkUri" argument and is replaced by the clean copy's URI after a pro
     * save; a null value makes both share paths do nothing.
     */
    private var waterMarkUri: Uri? = null

    private var imageUri: Uri? = null

    private lateinit var navController: NavController

    private var removeWaterMarkDialog: Dialog? = null

    /**
     * Stays null until Glide finishes decoding imageUri, so a pro unlock before that saves
     * nothing.
     */
    private var originalBitmap: Bitmap? = null

    /**
     * Created at the end of onCreate so that onPause can always read isShowing on it.
     */
    private lateinit var savingDialog: Dialog

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity.
     */
    private lateinit var mActivity: AppCompatActivity

    private lateinit var mContext: Context

    private lateinit var shareAdapter: ShareRV

    private var feedbackDialog: Dialog? = null
    private var rateUsDialog: Dialog? = null
    private var checkInternetDialog: Dialog? = null
    /**
     * Together with feedbackText, keeps the feedback draft across reopenings of the dialog: the
     * text is stored on send and the image comes from galleryPicker.
     */
    private var feedbackImage: File? = null
    private var feedbackText: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored before onCreate runs, which builds every dialog from mActivity.
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Counts creations of this screen; the rate dialog below only appears when the count is
        // odd after this increment, e.g. 1 or 3 but not 2.
        Constants.saveScreenCounter += 1

        // The retry action restarts the app if the network is back, otherwise it shows a toast and
        // the dialog stays open.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                mActivity.showToast("check you internet connection")
            }
        }

        // A rating of 4 or more goes to rateUs; anything lower, e.g. 3, opens the feedback dialog.
        // feedbackDialog is read when the rating arrives, so it sees the dialog assigned just
        // below.
        rateUsDialog = mActivity.createRateDialog { rate ->
            viewModel.dismissRateUsDialog()
            if (rate >= 4) {
                mActivity.rateUs()
            } else {
                feedbackDialog?.show()
            }
        }

        // Built once per fragment instance from the draft fields; galleryPicker pushes later
        // changes into it with updateDialogContent.
        feedbackDialog = mActivity.createFeedbackDialog(
            text = feedbackText,
            image = feedbackImage,
            onClickAction = { feedback, _ ->
                feedbackText = feedback
                val helpEmail = "help@mail.example"

                feedbackImage?.let {
                    // The picked image is attached when there is one; a null draft text is sent as
                    // an empty string.
                    mActivity.feedbackEmail(helpEmail, feedbackText ?: "", it)
                } ?: kotlin.run {
                    mActivity.feedbackEmail(helpEmail, feedbackText ?: "")
                }
            },
            selectImage = {
                try {
                    // Opens the system image picker; the chosen image returns through
                    // galleryPicker.
                    val pickPhoto =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    galleryPicker.launch(pickPhoto)
                } catch (e: Exception) {
                }
            }
        )

        // A missing argument leaves the URI null, and then no preview loads.
        imageUri = arguments?.getString("imageUri")?.let { Uri.parse(it) }

        waterMarkUri = arguments?.getString("waterMarkUri")?.let { Uri.parse(it) }

        // The callback receives the tapped app's package name. Known packages each push one
        // analytics event (the Google Plus package is logged as the mail event), unknown ones push
        // none, and the share below runs in every case.
        shareAdapter = ShareRV { appPackage ->
            when (appPackage) {
                "com.skype.raider" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_SKYPE_BTN,
                    EditorType.COLLAGE.name
                )

                "com.whatsapp" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_WHATSAPP_BTN,
                    EditorType.COLLAGE.name
                )

                "com.instagram.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_INSTAGRAM_BTN,
                    EditorType.COLLAGE.name
                )

                "com.pinterest" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_PINTREST_BTN,
                    EditorType.COLLAGE.name
                )

                "com.twitter.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_TWEETER_BTN,
                    EditorType.COLLAGE.name
                )

                "com.google.android.apps.plus" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_MAIL_BTN,
                    EditorType.COLLAGE.name
                )

                "com.facebook.katana" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_FACEBOOK_BTN,
                    EditorType.COLLAGE.name
                )

                "com.facebook.orca" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_MESSENGER_BTN,
                    EditorType.COLLAGE.name
                )

                "com.linkedin.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_LINKEDIN_BTN,
                    EditorType.COLLAGE.name
                )

                "com.snapchat.android" -> firebase.pushEvent(
                    NewEventKeys.SHARE_SCREEN_SNAPCHAT_BTN,
                    EditorType.COLLAGE.name
                )

                else -> {}
            }
            // The tapped app is offered the saved image through the share sheet.
            waterMarkUri?.let { imageUri ->
                shareImageWithSocialMediaApp(mActivity, imageUri)
            }
        }
        savingDialog = mActivity.createSavingDialog("Saving File...")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is not attached here because the fragment manager adds it to the container.
        _binding = FragmentSavedBinding.inflate(inflater, container, false)
        initViews(binding)

        return binding.root
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. A cancelled pick does nothing. On success the
     * content URI is copied to a File on the IO dispatcher, then the main thread stores it and
     * reopens the feedback dialog with the draft.
     */
    private val galleryPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val fileUri = data?.data
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // A result without a data URI yields null, which replaces any image picked
                        // earlier.
                        val file = fileUri?.let { it.fileFromContentUri(mActivity) }
                        withContext(Dispatchers.Main) {
                            // The file is kept only while the activity is alive; the dialog is
                            // still refreshed from whatever feedbackImage holds.
                            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                                feedbackImage = file
                            }
                            feedbackDialog?.let { dialog ->
                                if (!dialog.isShowing) {
                                    dialog.updateDialogContent(
                                        mActivity.applicationContext,
                                        feedbackText,
                                        feedbackImage,
                                    )
                                    dialog.show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while copying or updating ends in a short toast; the draft
                        // keeps its previous image.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(mActivity, "Sorry Try Again", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    override fun onResume() {
        // Resumes the banner created in initViews, in the same containers it was shown in.
        super.onResume()
        (activity as Activity).onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
    }

    override fun onPause() {
        // Pauses every ad type and closes the saving, watermark and internet dialogs if they are
        // showing; the rate and feedback dialogs are left as they are.
        super.onPause()
        (activity as Activity).onPauseBanner(banner)
        (activity as Activity).onPauseRewarded()
        (activity as Activity).onPauseInterstitial()
        (activity as Activity).onPauseRewardedInterstitial()
        if (savingDialog.isShowing) savingDialog.dismiss()
        if (removeWaterMarkDialog?.isShowing == true) removeWaterMarkDialog?.dismiss()
        if (checkInternetDialog?.isShowing == true) checkInternetDialog?.dismiss()
    }

    /**
     * Runs on each view creation: logs the screen, starts a fresh banner, wires the rate prompt,
     * cross-promo, preview, buttons and adapters, and then watches the pro flag.
     */
    private fun initViews(binding: FragmentSavedBinding) {
        firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_SAVE_SCREEN, null)
        firebase.pushEvent(NewEventKeys.COLLAGE_FRAME_SAVE_ITEM, null)
        binding.apply {
            mActivity.let {
                // A new Banner for each view; onResume and onPause act on this field.
                banner = Banner()
                it.showAdaptiveBanner(
                    banner,
                    smallBannerLayout.adContainer,
                    smallBannerLayout.shimmerViewContainer
                )
            }

            // A null or false value, or an even screen count, shows nothing. Otherwise the dialog
            // appears after 3 seconds unless it is already open.
            viewModel.showRateUsDialog.observe(viewLifecycleOwner) { isTrue ->
                if (isTrue != true || !Constants.saveScreenCounter.isOdd()) return@observe
                lifecycleScope.launch {
                    delay(3.seconds)
                    firebase.pushEvent(NewEventKeys.SHARE_SCREEN_FEEDBACK_PANEL, null)
                    rateUsDialog?.let { dialog -> if (!dialog.isShowing) dialog.show() }
                }
            }
            // The cross-promo update is posted to the view, so it runs after initRecyclerView
            // below has created crossPromoAppsRV.
            initCrossPromoAds(this)
            // Loading and click wiring wait until the view has processed its queued work.
            waterMarkIv.post {
                imageUri?.let {
                    Glide.with(mContext)
                        .asBitmap()
                        .load(it)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                // The decoded bitmap is kept for the clean save; the preview
                                // itself is set from the URI.
                                originalBitmap = resource
                                savedImagePreview.setImageURI(it)
                                // After an earlier watermark removal, both the overlay and the
                                // remove button stay hidden.
                                if (Constants.removedWaterMark) {
                                    waterMarkIv.hide()
                                    saveToGalleryContainer.hide()
                                } else {
                                    waterMarkIv.show()
                                    saveToGalleryContainer.show()
                                }
                            }

                            // Nothing to release: the bitmap is still referenced by
                            // originalBitmap.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                // Shares waterMarkUri, which is the clean copy once a pro save has finished.
                shareContainer.setOnClickListener {
                    waterMarkUri?.let { imageUri ->
                        shareImageWithSocialMediaApp(mActivity, imageUri)
                    }
                }

                // Logs the tap, arms proClick and opens the pro screen by deep link; a navigation
                // failure is swallowed and proClick stays set.
                saveToGalleryContainer.setOnClickListener {
                    firebase.pushEvent(NewEventKeys.SHARE_SCREEN_REMOVE_WATERMARK_BTN, EditorType.COLLAGE.name)
                    try {
                        // Once pro is bought, the isPro observer saves a clean copy.
                        proClick = true
                        val uri = "PhotoOnCake://ProFragment/false/false".toUri()
                        val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
                        navController.navigate(deepLinkRequest)
                    } catch (e: Exception) {
                    }
                }
            }
            initRecyclerView(binding)

            // A null value is ignored. Each emission mirrors the flag into AdmobApplicationClass
            // and toggles the overlay, promo list, label and remove button. Trace: tap remove then
            // buy pro, the flag turns true with proClick set, one clean save starts; later true
            // emissions only hide views.
            com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner) { isPro ->
                if (isPro == null) return@observe
                AdmobApplicationClass.isProVersion = isPro

                if (isPro) waterMarkIv.hide() else waterMarkIv.show()
                if (isPro) recommendedAppsRv.hide() else recommendedAppsRv.show()
                if (isPro) textView.hide() else textView.show()
                if (isPro) saveToGalleryContainer.hide() else saveToGalleryContainer.show()
                if (isPro && proClick) {
                    // One clean copy per tap: the stored pro flag comes back through this
                    // observer once more (MyApp writes it and reads it back).
                    proClick = false
                    // Both flags are set before the save completes, so the preview hides the
                    // watermark on its next load even if this view is gone by then.
                    Constants.navigateFromLockAsset = true
                    Constants.removedWaterMark = true
                    // The watermark overlay is a separate view, so re-saving originalBitmap stores
                    // the image without it.
                    originalBitmap?.let { bitmap ->
                        viewModel.saveImage(
                            bitmap,
                            Folders.COLLAGE.name
                        ) { uri ->
                            if (!isAdded || !isVisible || mActivity.isDestroyed || mActivity.isFinishing) return@saveImage
                            if (savingDialog.isShowing) savingDialog.dismiss()
                            mContext.showToast(msg = "WaterMark Removed and Saved")
                            // Sharing now sends the clean copy.
                            waterMarkUri = uri
                            // Reaches the fragment's current binding rather than the initViews
                            // parameter.
                            this@SavedFragment.binding.waterMarkIv.hide()
                            this@SavedFragment.binding.saveToGalleryContainer.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the pro flag as it is at view creation, before the isPro observer updates it; a pro
     * user gets the list hidden and no observer.
     */
    private fun initCrossPromoAds(binding: FragmentSavedBinding) {
        if (AdmobApplicationClass.isProVersion.not()) {
            crossPromoViewModel.crossPromoAds.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        // Stores every promo in Constants.crossPromo, but only placements matching
                        // the save panel (ignoring case) feed this list. Loading and error
                        // responses change nothing.
                        response.data?.let { data ->
                            Constants.crossPromo = data
                            data.forEach { promo ->
                                if (promo.placement?.lowercase() == PanelConstants.SAVE_PANEL.lowercase()) {
                                    promo.ads?.apply {
                                        icon?.let {
                                            binding.recommendedAppsRv.post {
                                                // Each matching promo with icons replaces the list,
                                                // so with several matches the last one is shown.
                                                crossPromoAppsRV.updateDataList(it)
                                            }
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
            binding.recommendedAppsRv.hide()
        }
    }


    private fun initRecyclerView(binding: FragmentSavedBinding) {
        // Starts empty and is filled by the cross-promo observer; clicks with a blank link are
        // ignored.
        crossPromoAppsRV = CrossPromoAppsRV(
            firebase = firebase,
            placement = PanelConstants.SAVE_PANEL.lowercase(),
            appName = getString(R.string.app_name),
            dataList = mutableListOf(),
            onCLick = { currentLink ->
                if (currentLink.isBlank().not()) {
                    openUrl(mActivity, currentLink.toUri())
                }
            }
        )
        binding.recommendedAppsRv.adapter = crossPromoAppsRV
        // shareAdapter was built in onCreate, so it exists before any view is created.
        binding.shareRv.adapter = shareAdapter
    }
}
