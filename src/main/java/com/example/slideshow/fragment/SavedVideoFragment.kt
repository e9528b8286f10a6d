/*
 * onCreate reads the video path from the navigation arguments and builds the rate-us and feedback
 * dialogs. onCreateView binds the video, the banner, the share button and an empty cross-promo
 * list. onViewCreated adds observers that may open the rate-us panel, hide the promo list for pro
 * users and fill the list from the cross-promo response. The feedback dialog, galleryPicker and
 * the feedbackText and feedbackImage fields form one loop: the dialog opens the picker, the picked
 * image is stored and the dialog is shown again with it, and sending mails the stored text and
 * image.
 */
package com.example.slideshow.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.createRateDialog
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isOdd
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.slideshow.activity.shareVideoWithSocialMediaApp
import com.example.slideshow.databinding.FragmentSavedVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * My Files' screen for a saved slideshow ("video_path"): plays it in a loop, shares it, offers the
 * rate-us panel and the save-panel cross-promo apps. Home and back are the main app bar's.
 */
@AndroidEntryPoint
class SavedVideoFragment : Hilt_SavedVideoFragment() {

    /**
     * Set through setFirebase during the base class's onAttach, so it is ready by onCreate and by
     * initViews.
     */
    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    private var _binding: FragmentSavedVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span it throws
     * NullPointerException. This is why the action posted in onResume reads _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var mActivity: AppCompatActivity
    private lateinit var videoPath: String
    private lateinit var crossPromoAppsRV: CrossPromoAppsRV

    private val viewModel: SavedVideoViewModel by viewModels()
    private val crossPromoViewModel: CrossPromoViewModel by viewModels()

    private var banner: Banner? = null
    private var rateUsDialog: Dialog? = null
    private var feedbackDialog: Dialog? = null
    private var feedbackText: String? = null
    private var feedbackImage: File? = null

    /**
     * Registered as a property, so registration happens while the fragment is created, before it
     * starts, as the Activity Result API requires. Only RESULT_OK results are handled. The content
     * URI is copied to a File on the IO dispatcher, and the dialog is only touched back on Main.
     */
    private val galleryPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // A null URI gives a null file, which clears any earlier image. Any
                        // exception while reading is logged, and feedbackImage keeps its old
                        // value.
                        val file = fileUri?.fileFromContentUri(mActivity)
                        withContext(Dispatchers.Main) {
                            feedbackImage = file
                            feedbackDialog?.let { dialog ->
                                if (!dialog.isShowing) {
                                    dialog.updateDialogContent(mActivity, feedbackText, feedbackImage)
                                    dialog.show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("SavedVideoFragment", "Ignore it if faced any issue in the URI")
                    }
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so injection is already done. The cast throws
        // ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        videoPath = SavedVideoFragmentArgs.fromBundle(requireArguments()).videoPath
        // Every other visit may show the rate-us panel, as on the other save screens.
        Constants.saveScreenCounter++

        rateUsDialog = mActivity.createRateDialog { rating ->
            viewModel.dismissRateUsDialog()
            // A rating of 4 or more goes to rateUs; a 3 or lower opens the feedback dialog. That
            // dialog is assigned just below, before any rating can arrive.
            if (rating >= 4) {
                mActivity.rateUs()
            } else {
                feedbackDialog?.show()
            }
        }
        // The dialog gets the current text and image when it is built. On send, the text is stored
        // and mailed, with the picked image attached when there is one and an empty body when the
        // text is null. The last lambda opens the system image picker.
        feedbackDialog = mActivity.createFeedbackDialog(feedbackText, feedbackImage, { feedback, _ ->
            feedbackText = feedback
            feedbackImage?.let {
                mActivity.feedbackEmail("feedback@studio.example", feedbackText ?: "", it)
            } ?: run {
                mActivity.feedbackEmail("feedback@studio.example", feedbackText ?: "")
            }
        }) {
            galleryPicker.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedVideoBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showRateUsDialog.observe(viewLifecycleOwner) {
            // With the counter raised to 5 in onCreate the panel may show; at 6 it does not. The
            // event is logged before the isShowing check, so it is logged even when the dialog is
            // already open.
            if (it == true && Constants.saveScreenCounter.isOdd()) {
                // Runs in the view's lifecycle scope, so the three-second wait is cancelled if the
                // view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3.seconds)
                    firebase.pushEvent(NewEventKeys.SHARE_SCREEN_FEEDBACK_PANEL, null)
                    rateUsDialog?.let { dialog ->
                        if (!dialog.isShowing) dialog.show()
                    }
                }
            }
        }
        // Pro users see neither the promo list nor its heading, and the same value is copied into
        // AdmobApplicationClass.isProVersion.
        com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner) { isPro ->
            if (isPro) binding.recommendedAppsRv.hide() else binding.recommendedAppsRv.show()
            if (isPro) binding.textView.hide() else binding.textView.show()
            AdmobApplicationClass.isProVersion = isPro
        }
        // Only a Success response that carries data is used. The whole response is kept in
        // Constants.crossPromo. Each entry whose placement matches the save panel, ignoring case,
        // passes its icon list to the adapter in turn.
        crossPromoViewModel.crossPromoAds.observe(viewLifecycleOwner) { response ->
            if (response is Response.Success) {
                response.data?.let { crossPromoAdsResponse ->
                    Constants.crossPromo = crossPromoAdsResponse
                    crossPromoAdsResponse.forEach {
                        if (it.placement?.lowercase() == PanelConstants.SAVE_PANEL.lowercase()) {
                            it.ads?.icon?.let { promoApps ->
                                crossPromoAppsRV.updateDataList(promoApps)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViews(binding: FragmentSavedVideoBinding) {
        // A new Banner is made for each view; onResume and onPause pass this same object back to
        // the banner helpers.
        val banner = Banner()
        this.banner = banner
        mActivity.showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )

        binding.savedVideo.setVideoURI(videoPath.toUri())
        binding.savedVideo.setMediaController(MediaController(mActivity))
        // Restarting on completion loops the video.
        binding.savedVideo.setOnCompletionListener {
            binding.savedVideo.start()
        }

        // Starts with an empty list, which the cross-promo observer fills later; blank links are
        // ignored.
        crossPromoAppsRV = CrossPromoAppsRV(
            firebase,
            PanelConstants.SAVE_PANEL.lowercase(),
            getString(com.elrodex.birthdaycake.myassets.R.string.app_name),
            mutableListOf()
        ) { currentLink ->
            if (currentLink.isNotBlank()) {
                mActivity.openUrl(currentLink.toUri())
            }
        }
        binding.recommendedAppsRv.adapter = crossPromoAppsRV

        binding.shareContainer.setOnClickListener {
            mActivity.shareVideoWithSocialMediaApp(Uri.parse(videoPath))
        }
    }

    override fun onResume() {
        super.onResume()
        mActivity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
        // Posted so playback starts on a later pass of the main thread. _binding is read again
        // there because the view may be destroyed before the post runs.
        binding.savedVideo.post {
            _binding?.savedVideo?.start()
        }
    }

    override fun onPause() {
        // The video and the banner are paused before super.onPause, and onResume restarts both.
        binding.savedVideo.pause()
        mActivity.onPauseBanner(banner)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped before the binding is dropped. binding must not be used again until
        // onCreateView runs.
        _binding?.savedVideo?.stopPlayback()
        _binding = null
    }
}
