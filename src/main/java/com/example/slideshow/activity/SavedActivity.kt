/*
 * Shows a saved slideshow video in a looping VideoView and offers sharing, a banner ad,
 * cross-promoted apps and a rating flow. onCreate builds the rate and feedback dialogs, then calls
 * the init methods in a fixed order: initViews creates the share adapter that initRecyclerView
 * attaches. The rate dialog hands low ratings to the feedback dialog. The feedback dialog's image
 * button goes through galleryPicker, which copies the picked image and shows the dialog again. Pro
 * status from a shared LiveData hides the promo list and is copied into a global ad flag.
 */
package com.example.slideshow.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.MediaController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isOdd
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.slideshow.activity.adapter.ShareRV
import com.example.slideshow.databinding.ActivitySavedBinding
import com.example.slideshow.fragment.SavedVideoViewModel
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.createRateDialog
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedActivity : Hilt_SavedActivity() {
    private val binding by lazy { ActivitySavedBinding.inflate(layoutInflater) }

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    private lateinit var shareAdapter: ShareRV
    internal lateinit var crossPromoAppsRV: CrossPromoAppsRV
    internal var rateUsDialog: Dialog? = null
    private var feedbackDialog: Dialog? = null
    var banner: Banner? = null

    private var feedbackText: String? = null
    private var feedbackImage: File? = null
    private val crossPromoViewModel: CrossPromoViewModel by viewModels()
    private val viewModel: SavedVideoViewModel by viewModels()

    /**
     * Registered as a field initializer because an activity may only register result launchers
     * before it is started. The field is set inside the try, so a copy that throws keeps the
     * previous image, while a result without data sets it to null.
     */
    private val galleryPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectedImageUri = result.data?.data
                try {
                    // The picked content URI is copied into a file the dialog and the mail can use.
                    this.feedbackImage = selectedImageUri?.fileFromContentUri(this)
                    // The dialog is shown again with the current text and the new image, and only
                    // when it is not already on screen.
                    val dialog = feedbackDialog
                    if (dialog != null) {
                        if (!dialog.isShowing) {
                            dialog.updateDialogContent(
                                this,
                                feedbackText,
                                feedbackImage
                            )
                            dialog.show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SavedActivity", "Ignore it if faced any issue in the URI")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The counter is shared through Constants and goes up on each creation of this screen. The
        // rate prompt below checks the new value with isOdd.
        Constants.saveScreenCounter++

        rateUsDialog = createRateDialog { rating ->
            viewModel.dismissRateUsDialog()
            // Ratings of 4 or 5 go to rateUs. For example, a rating of 3 opens the feedback dialog
            // instead. feedbackDialog is read when the callback runs, so its assignment below is
            // in place by then.
            if (rating >= 4) {
                rateUs()
            } else {
                feedbackDialog?.show()
            }
        }

        // feedbackText and feedbackImage are still null here, so the dialog starts empty and later
        // values come in through updateDialogContent. On send, a picked image is attached,
        // otherwise only text is mailed, and null text becomes an empty string.
        feedbackDialog = createFeedbackDialog(feedbackText, feedbackImage, { feedback, _ ->
            feedbackText = feedback
            feedbackImage?.let {
                feedbackEmail("feedback@studio.example", feedbackText ?: "", it)
            } ?: run {
                feedbackEmail("feedback@studio.example", feedbackText ?: "")
            }
        }) {
            val galleryIntent = Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryPicker.launch(galleryIntent)
        }
        viewModel.showRateUsDialog.observe(this) {
            if (it == true && Constants.saveScreenCounter.isOdd()) {
                // The coroutine is tied to the activity lifecycle, so the 3-second wait is
                // cancelled if the activity is destroyed first. The analytics event fires before
                // the show check, even when the dialog is already visible.
                lifecycleScope.launch {
                    delay(3.seconds)
                    firebase.pushEvent(NewEventKeys.SHARE_SCREEN_FEEDBACK_PANEL, null)
                    rateUsDialog?.let {
                        if (!it.isShowing) {
                            it.show()
                        }
                    }
                }
            }
        }

        // Order matters: initViews creates shareAdapter before initRecyclerView looks for it, and
        // crossPromoAppsRV exists before any cross-promo result is delivered.
        initViews(binding)
        initListeners(binding)
        initObservers(binding)
        initRecyclerView(binding)
        initCrossPromoAds(binding)
    }

    /**
     * Loading and every non-success result are ignored. On success the whole response is stored in
     * Constants.crossPromo before this screen's entries are picked out.
     */
    private fun initCrossPromoAds(binding: ActivitySavedBinding) {
        crossPromoViewModel.crossPromoAds.observe(this) { response ->
            when (response) {
                is Response.Loading -> {}

                is Response.Success -> {
                    response.data?.let { crossPromoAdsResponse ->
                        Constants.crossPromo = crossPromoAdsResponse
                        // Getting Save panel cross promo ads
                        crossPromoAdsResponse.forEach {
                            // Placements are matched without regard to case. Each matching entry
                            // that has icon ads posts its own list update.
                            if (it.placement?.lowercase() == PanelConstants.SAVE_PANEL.lowercase()) {
                                it.ads?.icon?.let { promoApps ->
                                    binding.recommendedAppsRv.post {
                                        crossPromoAppsRV.updateDataList(promoApps)
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun initRecyclerView(binding: ActivitySavedBinding) {
        val crossPromoPlacement = PanelConstants.SAVE_PANEL.lowercase()
        // The app name comes from the shared assets module's resources, not this module's.
        val appName = getString(com.elrodex.birthdaycake.myassets.R.string.app_name)
        crossPromoAppsRV = CrossPromoAppsRV(
            firebase,
            crossPromoPlacement,
            appName,
            mutableListOf()
        ) { currentLink ->
            if (currentLink.isNotBlank()) {
                val appUri = currentLink.toUri()
                openUrl(appUri)
            }
        }
        binding.recommendedAppsRv.adapter = crossPromoAppsRV
        // shareAdapter is assigned only inside initViews, and only when the intent carries
        // "video_path", so it is attached here only when initViews has created it.
        if (::shareAdapter.isInitialized) binding.shareRv.adapter = shareAdapter
    }

    private fun initViews(binding: ActivitySavedBinding) {
        val banner = Banner()
        // Kept in a field so that onResume can hand the same Banner to onResumeBanner.
        this.banner = banner
        showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )

        firebase.pushEvent(NewEventKeys.SLIDESHOW_SAVE_SCREEN, null)
        firebase.pushEvent(NewEventKeys.SLIDE_SHOW_SAVE_SCREEN, null)
        // Without this extra, no video is loaded and no share adapter is created. The share button
        // also does nothing then, because it reads the same extra.
        val videoPath = intent.getStringExtra("video_path")
        videoPath?.let {
            binding.savedVideo.setVideoURI(videoPath.toUri())
            binding.savedVideo.start()

            val mediaController = MediaController(this)
            binding.savedVideo.setMediaController(mediaController)
            // Restarting on completion makes the video loop.
            binding.savedVideo.setOnCompletionListener {
                binding.savedVideo.start()
            }

            // Each known package name maps to its own analytics event with the "slideshow" label.
            // A package not listed here logs nothing.
            shareAdapter = ShareRV(
                onClick = { appPackage ->
                    when (appPackage) {
                        "com.skype.raider" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_SKYPE_BTN,
                            "slideshow"
                        )

                        "com.whatsapp" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_WHATSAPP_BTN,
                            "slideshow"
                        )

                        "com.instagram.android" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_INSTAGRAM_BTN,
                            "slideshow"
                        )

                        "com.pinterest" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_PINTREST_BTN,
                            "slideshow"
                        )

                        "com.twitter.android" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_TWEETER_BTN,
                            "slideshow"
                        )

                        "com.google.android.apps.plus" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_MAIL_BTN,
                            "slideshow"
                        )

                        "com.facebook.katana" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_FACEBOOK_BTN,
                            "slideshow"
                        )

                        "com.facebook.orca" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_MESSENGER_BTN,
                            "slideshow"
                        )

                        "com.linkedin.android" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_LINKEDIN_BTN,
                            "slideshow"
                        )

                        "com.snapchat.android" -> firebase.pushEvent(
                            NewEventKeys.SHARE_SCREEN_SNAPCHAT_BTN,
                            "slideshow"
                        )
                    }
                }
            )
        }
    }

    private fun initListeners(binding: ActivitySavedBinding) {
        binding.homeBtn.setOnClickListener {
            // Everything in this block runs only when checkAndShowFullScreenAd invokes the
            // callback. It sets DemoActivity.finishCalled and returns RESULT_OK with an empty
            // intent before finishing.
            checkAndShowFullScreenAd {
                firebase.pushEvent(NewEventKeys.SHARE_SCREEN_HOME_BTN, "slideshow")
                DemoActivity.finishCalled = true
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        binding.homeUpBtn.setOnClickListener {
            firebase.pushEvent(NewEventKeys.SHARE_SCREEN_BACK_BTN, "slideshow")
            // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
            finish()
        }
        binding.shareContainer.setOnClickListener {
            intent.getStringExtra("video_path")?.let {
                // The path is parsed with Uri.parse here, while initViews uses toUri for playback.
                val videoUri = Uri.parse(it)
                shareVideoWithSocialMediaApp(videoUri)
            }
        }
    }

    private fun initObservers(binding: ActivitySavedBinding) {
        com.example.inapp.helpers.Constants.isProVersion.observe(this) { isPro ->
            if (isPro) binding.recommendedAppsRv.hide() else binding.recommendedAppsRv.show()
            if (isPro) binding.textView.hide() else binding.textView.show()

            // Copies the value into the ads module's global flag on every emission.
            AdmobApplicationClass.isProVersion = isPro
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
        // Posting waits until the VideoView has been laid out. The call also restarts playback
        // that onPause stopped.
        binding.savedVideo.post {
            binding.savedVideo.start()
        }
    }

    override fun onPause() {
        // Playback is paused before super.onPause, so the VideoView does not keep playing while
        // the activity is paused.
        binding.savedVideo.pause()
        super.onPause()
    }
}
