/*
 * Shows the app menu as a transparent, untitled dialog with close, privacy policy, feedback, share
 * and rate actions, plus a list of promoted apps for users without the pro version. View setup
 * runs in a lifecycle coroutine, after a 700 ms wait unless the user is pro: it logs the screen
 * event, wires the buttons, builds the promo adapter and only then observes promo data, because
 * the observer writes into that adapter. The feedback dialog is built once in onCreate and shares
 * feedbackText, feedbackImage and pickingImage with the gallery-picker callback. That callback
 * turns the picked content URI into a file on the IO dispatcher, then reopens the dialog with it
 * on the main thread.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.crosspromo.viewModel.CrossPromoViewModel
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createFeedbackDialog
import com.elrodex.birthdaycake.myassets.helpers.feedbackEmail
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.privacyPolicy
import com.elrodex.birthdaycake.myassets.helpers.rateUs
import com.elrodex.birthdaycake.myassets.helpers.shareApp
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMenuBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    private var _binding: FragmentMenuBinding? = null
    /**
     * Throws IllegalStateException whenever _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: MenuViewModel by viewModels()
    /**
     * Scoped to the host activity, so setBottomNav here changes the same state the activity's
     * bottom navigation reads.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var mActivity:
            AppCompatActivity
    private var mContext: Context? = null
    /**
     * Holds the deferred view-setup coroutine so onPause can cancel it.
     */
    private var job: Job? = null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    // CrossPromo Ads Functions
    private val crossPromoViewModel: CrossPromoViewModel by viewModels()
    private lateinit var crossPromoAppsRV: CrossPromoAppsRV


    // Dialog
    private var feedbackDialog: Dialog? = null
    // Feedback Functions
    private var feedbackImage : File? = null
    private var feedbackText: String? = null
    /**
     * True from launching the gallery picker until its result arrives; onPause reads it so the
     * pause caused by the picker does not dismiss the menu.
     */
    private var pickingImage = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity; onCreate depends on
        // mActivity, and onAttach always runs before it.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feedback dialog is created once here, while feedbackText and feedbackImage are still
        // null; later picks refresh it through updateDialogContent rather than rebuilding it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)

        // Initialize the dialog
        feedbackDialog = mActivity.createFeedbackDialog(
            text = feedbackText,
            image = feedbackImage,
            onClickAction = { feedbackMessage, _ ->
                feedbackText = feedbackMessage
                // Send feedback with image if available
                if (feedbackImage != null) {
                    // With a picked image the email carries it as an attachment; a null message is
                    // sent as an empty string.
                    mActivity.feedbackEmail("feedback@support.example", feedbackText?:"", feedbackImage!!)
                } else {
                    mActivity.feedbackEmail("feedback@support.example", feedbackText?:"")
                }

            },
            selectImage = {
                val photoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickingImage = true
                galleryPicker.launch(photoIntent)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        _binding = FragmentMenuBinding.inflate(inflater,container,false)
        job = lifecycleScope.launch{
            // Pro users get the views set up at once; everyone else waits 700 ms first.
            if(!AdmobApplicationClass.isProVersion) {
                delay(700)
            }
            initViews(binding)
        }
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        // Cancelling here means initViews never runs if the fragment pauses within the 700 ms
        // wait. The menu is also dismissed, so it never survives a pause other than one caused by
        // the gallery picker.
        job?.cancel()
        if (!pickingImage) dismiss()
    }

    private fun initViews(binding: FragmentMenuBinding) {
        // initRecyclerView must run before initCrossPromoAds, because the observer writes into the
        // lateinit crossPromoAppsRV.
        firebase.pushEvent(NewEventKeys.MENU_SCREEN, null)
        initListeners(binding)
        initRecyclerView(binding)
        initCrossPromoAds(binding)
    }
    private fun initCrossPromoAds(binding: FragmentMenuBinding) {
        if (!AdmobApplicationClass.isProVersion) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
            // Loading and Error leave the list as it was.
            crossPromoViewModel.crossPromoAds.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Response.Loading -> {

                    }

                    is Response.Success -> {
                        // The whole response list is kept in Constants.crossPromo, but only
                        // entries whose placement matches SETTING_PANEL are shown here.
                        response.data?.let { list ->
                            Constants.crossPromo = list
                            for (item in list) {
                                // The match ignores case, so a placement of "Setting_Panel" counts
                                // when the constant lowercases to the same text. If several
                                // entries match, each posts an update, and the last one posted is
                                // what remains shown.
                                if (item.placement?.lowercase() == PanelConstants.SETTING_PANEL.lowercase()) {
                                    item.ads?.icon?.let { appsList ->
                                        binding.recommendedAppsRv.post {
                                            // post runs the update on the RecyclerView's message
                                            // queue, after any pending layout.
                                            crossPromoAppsRV.updateDataList(
                                                appsList
                                            )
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
            // Pro users never see the recommended-apps button or list.
            binding.recommendedAppsBtn.hide()
            binding.recommendedAppsRv.hide()
        }
    }

    private fun initRecyclerView(binding: FragmentMenuBinding) {
        // The adapter starts with an empty mutable list and is filled later by updateDataList; a
        // tap with a blank link does nothing.
        crossPromoAppsRV = CrossPromoAppsRV(
            firebase,
            PanelConstants.SETTING_PANEL.lowercase(),
            getString(R.string.app_name),
            mutableListOf(),
            { currentLink ->
                if (currentLink.isNotBlank()) {
                    val url = Uri.parse(currentLink)
                    openUrl(mActivity, url)
                }
            }
        )
        binding.recommendedAppsRv.adapter = crossPromoAppsRV
    }
    private fun initListeners(binding: FragmentMenuBinding) {
        binding.closeBtn.setOnClickListener {
            checkAndUpdateClickCount()
            dismiss()
            // onDestroyView also resets the bottom nav to HOME, so every other way of closing the
            // menu restores it too.
            mainViewModel.setBottomNav(BottomNav.HOME)
        }
        binding.privacyPolicyTv.setOnClickListener {
            checkAndUpdateClickCount()
            firebase.pushEvent(NewEventKeys.MENU_PRIVACY_BTN, null)
            mActivity.privacyPolicy()
        }
        binding.feedbackTv.setOnClickListener {
            checkAndUpdateClickCount()
            firebase.pushEvent(NewEventKeys.MENU_FEEDBACK_BTN, null)
            feedbackDialog?.let {
                // The isShowing check stops repeated taps from showing the same dialog again.
                if (!it.isShowing) it.show()
            }
        }
        binding.shareTv.setOnClickListener {
            checkAndUpdateClickCount()
            firebase.pushEvent(NewEventKeys.MENU_SHARE_BTN, null)
            mActivity.shareApp(getString(R.string.app_name))
        }
        binding.rateUsTv.setOnClickListener {
            checkAndUpdateClickCount()
            firebase.pushEvent(NewEventKeys.MENU_RATE_BTN, null)
            mActivity.rateUs()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _binding = null
        mainViewModel.setBottomNav(BottomNav.HOME)
    }
    /**
     * Registration happens in a property initializer, so it is done while the fragment is being
     * constructed, before it is created.
     */
    private val galleryPicker: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pickingImage = false
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val data = result.data
            val uri: Uri? = data?.data

            // Always perform file creation off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // A result without a URI gives a null file, which then replaces any earlier
                    // image.
                    val file = uri?.let { it.fileFromContentUri(mActivity) }

                    withContext(Dispatchers.Main) {
                        // The image is stored only while the activity is alive; otherwise the
                        // dialog refresh below reuses the previous feedbackImage.
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            this@MenuFragment.feedbackImage = file
                        }
                        feedbackDialog?.let { dialog ->
                            if (!dialog.isShowing) {
                                // The dialog is refreshed and shown only when it is not already
                                // visible, so the saved text and new image reappear together.
                                dialog.updateDialogContent(mActivity.applicationContext, feedbackText, feedbackImage)
                                dialog.show()
                            }
                        }
                    }

                } catch (exception: Exception) {
                    // Any failure while creating the file shows a short toast, and the dialog is
                    // not reopened.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(mActivity, "Sorry Try Again", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
