/*
 * Lets the user pick photos from gallery folders and hands them to the editor chosen by the
 * navigation arguments. onCreate copies those arguments into GalleryViewModel, registers the back
 * handler and builds three adapters whose click callbacks edit viewModel.selectedImagesList.
 * onCreateView inflates the binding and calls initViews, which sets up the banner, chips, recycler
 * views, LiveData observers and listeners in that order. Folder and media results flow from the
 * view model's observers into the spinner and grid adapters. Each selection change is mirrored
 * into the selected strip and the count label. Static flags on DemoActivity, Constants and the
 * companion object carry state between screens and are read and reset in onResume, the back
 * handlers and the done button.
 */
package com.example.gallery.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.gallery.R
import com.example.gallery.databinding.FragmentGalleryBinding
import com.example.gallery.enums.MediaType
import com.example.gallery.fragment.adapter.GalleryImageAdapter
import com.example.gallery.fragment.adapter.GallerySpinnerAdapter
import com.example.gallery.fragment.adapter.SelectedImageAdapter
import com.example.gallery.helper.Response
import com.example.gallery.helper.hide
import com.example.gallery.helper.show
import com.example.gallery.helper.showToasts
import com.example.gallery.models.Folder
import com.example.gallery.viewmodel.GalleryViewModel
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.preLoadInterstitial
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.slideshow.activity.DemoActivity
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    /**
     * _binding is set in onCreateView, and binding throws when it is null. Callbacks that can fire
     * without a view, such as the spinner callback, go through _binding?. instead.
     */
    private var _binding: FragmentGalleryBinding? = null
    internal val binding get() = _binding!!
    /**
     * Scoped to this fragment, so selection, limit, editor type and media lists live in the view
     * model across configuration changes, not in the view.
     */
    internal val viewModel by viewModels<GalleryViewModel>()
    lateinit var navController: NavController
    lateinit var galleryImageAdapter: GalleryImageAdapter
    private lateinit var selectedImageAdapter: SelectedImageAdapter
    private lateinit var spinnerAdapter: GallerySpinnerAdapter
    /**
     * Both mActivity and mContext are set in onAttach. The cast there fails if the host is not an
     * AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context
    /**
     * Run by crossPromoInterstitialLauncher when the launched activity returns RESULT_OK. While
     * this is null, nothing runs.
     */
    var crossPromoAction: (() -> Unit)? = null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Created in initViews, then resumed in onResume and paused in onPause. It is null before the
     * view is first built.
     */
    var banner: Banner? = null

    companion object {
        /**
         * Read in onResume. When true, the grid, the selected strip and the count label are
         * refreshed once and the flag is cleared.
         */
        var navigateReplaceOfGalleryForCollageMaker = false
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is started,
     * as the Activity Result API requires.
     */
    val crossPromoInterstitialLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // Any exception from the stored action is caught and shown as a toast instead of
                // ending the process.
                try {
                    crossPromoAction?.invoke()
                } catch (ex: Exception) {
                    mContext.showToast("Image not loaded,please try again")
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host activity is kept so that intents, back dispatch and the ad helpers can use it
        // without calling requireActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once and reused by the back handler, the item clicks, the up button and
        // onResume.
        navController = findNavController()
        activity?.preLoadInterstitial()
        val args = arguments
        viewModel.apply {
            // The ?: defaults apply only when arguments is null. If the bundle exists but lacks a
            // key, getInt gives 0, getBoolean gives false and getString gives null, which the ?:
            // then turns into "" for editorType.
            imageLimit = arguments?.getInt("imageLimit") ?: 1
            editorType = args?.getString("editorType") ?: ""
            showMenu = arguments?.getBoolean("showMenu") ?: false
            replaceRequest = arguments?.getBoolean("isReplace") ?: false
            // Gson returns null for a null JSON string, and a parse error is caught. Both cases
            // end in an empty FrameBody(), so frameDetials is never null afterwards.
            frameDetials = try {
                val gson = Gson()
                gson.fromJson<FrameBody>(
                    arguments?.getString("frame"),
                    object : TypeToken<FrameBody>() {}.type
                )
            } catch (ex: Exception) {
                FrameBody()
            } ?: FrameBody()
        }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. It is enabled from the start and consumes every back press, so the screen
        // only leaves through the navigateUp in the else branch.
        mActivity.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkAndUpdateClickCount()
                    // The replace-back event is logged once, and the flag is cleared so a later
                    // back press does not log it again.
                    if (Constants.replaceImage) {
                        firebase.pushEvent(NewEventKeys.CAKE_EDITOR_REPLACE_BACK_BTN, null)
                        Constants.replaceImage = false
                    }
                    // While requestPhotosClicked is set, back works like confirming a slideshow
                    // selection. With imageLimit 5, selecting 0 or 1 shows select_photos_1, 2 to 5
                    // launches DemoActivity, and 6 or more shows the count toast. The fragment
                    // itself stays in every case.
                    if (DemoActivity.requestPhotosClicked) {
                        if (viewModel.editorType == EditorType.SLIDESHOW.name) {
                            if (viewModel.selectedImagesList.size <= 1) {
                                mContext.showToasts(getString(R.string.select_photos_1))
                            } else if (viewModel.selectedImagesList.size <= viewModel.imageLimit) {
                                try {
                                    val intent = Intent(mActivity, DemoActivity::class.java)
                                    intent.putExtra(
                                        "images",
                                        Gson().toJson(viewModel.selectedImagesList)
                                    )
                                    // The selection travels as one JSON string extra. An intent
                                    // too large for the binder transaction raises
                                    // TransactionTooLargeException, which is handled on its own
                                    // below.
                                    mActivity.startActivityThrowingTooLarge(intent)
                                } catch (ex: TransactionTooLargeException) {
                                    mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                                    // The restart runs in a coroutine bound to this fragment's
                                    // lifecycle, so it is cancelled if the fragment is destroyed
                                    // first.
                                    lifecycleScope.launch {
                                        restartAppOnBackPressed()
                                    }
                                } catch (ex: Exception) {
                                    this@GalleryFragment.printLog(ex.message ?: "")
                                }
                            } else {
                                mContext.showToasts(
                                    getString(
                                        R.string.image_limit_not_completed,
                                        viewModel.selectedImagesList.size.toString(),
                                        viewModel.imageLimit.toString()
                                    )
                                )
                            }
                        }
                        // Cleared for every editor type, even ones where the branch above did
                        // nothing, so the next back press navigates up.
                        DemoActivity.requestPhotosClicked = false
                    } else {
                        navController.navigateUp()
                    }
                }
            })
        // The callback gets the chosen folder position and loads that folder through initSpinner.
        // If the view is already gone, it does nothing.
        spinnerAdapter =
            GallerySpinnerAdapter(viewModel, mutableListOf(), {
                _binding?.initSpinner(it)
            })
        // Only IMAGES items react to a click. Every other media type falls into the empty else
        // branch.
        galleryImageAdapter =
            GalleryImageAdapter(mutableListOf(), viewModel.selectedImagesList, { file ->
                when (file.mediaType) {
                    MediaType.IMAGES -> {
                        try {
                            // An imageLimit of 1 means single pick: the choice goes straight to
                            // the editor matching editorType. Any larger limit toggles the item in
                            // the multi-selection list instead.
                            if (viewModel.imageLimit == 1) {
                                //Select single photo
                                when (viewModel.editorType) {
                                    EditorType.CAKE_FRAMES.name -> {
                                        // Without navigateFromLockAsset, the item goes through the
                                        // interstitial helper, which passes its result to
                                        // ReplaceImageCallback. With the flag set, the deep link
                                        // below is followed directly and no ad is shown.
                                        if (!AssetConstants.navigateFromLockAsset) {
                                            activity.checkAndShowFullScreenAd {
                                                ReplaceImageCallback(this@GalleryFragment, file)(it)
                                            }
                                        } else {
                                            try {
                                                val url =
                                                    "PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(file.uri)}/${EditorType.CAKE_FRAMES.name}/${Uri.encode(Gson().toJson(viewModel.frameDetials))}"
                                                val request = NavDeepLinkRequest.Builder.fromUri(
                                                    url.toUri()
                                                ).build()
                                                navController.navigate(request)
                                            } catch (ex: TransactionTooLargeException) {
                                                lifecycleScope.launch {
                                                    restartAfterError()
                                                }
                                            } catch (ex: Exception) {
                                                mActivity.printLog(ex.message ?: "")
                                            }
                                        }
                                    }

                                    EditorType.TEXT_ON_CAKE.name, EditorType.GREETINGS.name, EditorType.CARDS.name -> {
                                        try {
                                            // Unlike the frame route, this URI carries editorType
                                            // and frameDetials.state without encoding.
                                            val url =
                                                "PhotoOnCake://CakeTextAndGreetingFragment/${Uri.encode(file.uri)}/${viewModel.editorType}/${viewModel.frameDetials.state}"
                                            val request = NavDeepLinkRequest.Builder.fromUri(
                                                url.toUri()
                                            ).build()
                                            navController.navigate(request)
                                        } catch (e: TransactionTooLargeException) {
                                            mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                                            lifecycleScope.launch {
                                                restartAfterDelay()
                                            }
                                        } catch (e: Exception) {
                                            this@GalleryFragment.printLog(e.message ?: "")
                                        }
                                    }

                                    // A collage with a limit of 1 ignores the click.
                                    EditorType.COLLAGE.name -> {
                                    }
                                }
                            } else {
                                //Select photos
                                if (viewModel.updateSelectedImageList(file)) {
                                    // The refresh is posted to the view's queue so it runs after
                                    // the current click and layout work, not during it.
                                    binding.galleryImageRv.post {
                                        galleryImageAdapter.notifyDataSetChanged()
                                    }
                                    binding.selectedGalleryImageRv.apply {
                                        // The two posts run in order, so the scroll below sees the
                                        // itemCount of the list just given to updateFileList.
                                        post {
                                            selectedImageAdapter.updateFileList(
                                                viewModel.selectedImagesList,
                                                viewModel.imageLimit
                                            )
                                        }
                                        post { scrollToPosition(selectedImageAdapter.itemCount - 1) }
                                    }
                                    // With 3 of 5 selected, this reads "(3/5)  Photos Selected",
                                    // with two spaces from the concatenation.
                                    binding.photosSelectedTv.text =
                                        "(${viewModel.selectedImagesList.size}/${viewModel.imageLimit}) " + " Photos Selected"
                                } else
                                    mContext.showToasts(
                                        getString(
                                            R.string.image_limit,
                                            viewModel.imageLimit.toString()
                                        )
                                    )
                            }
                        } catch (ex: TransactionTooLargeException) {
                            mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                            lifecycleScope.launch {
                                restartAfterDelayAgain()
                            }
                        } catch (ex: Exception) {
                            this@GalleryFragment.printLog(ex.message ?: "")
                        }
                    }

                    else -> {}
                }
            })
        // Tapping an item in the selected strip runs the same toggle through
        // updateSelectedImageList. Strip, label and grid are refreshed only when it returns true.
        selectedImageAdapter = SelectedImageAdapter(viewModel.selectedImagesList, {
            if (viewModel.updateSelectedImageList(it)) {
                binding.selectedGalleryImageRv.apply {
                    post {
                        selectedImageAdapter.updateFileList(
                            viewModel.selectedImagesList,
                            viewModel.imageLimit
                        )
                    }
                    post { scrollToPosition(selectedImageAdapter.itemCount - 1) }
                }
                binding.photosSelectedTv.text =
                    "(${viewModel.selectedImagesList.size}/${viewModel.imageLimit}) " + " Photos Selected"
                binding.galleryImageRv.post {
                    galleryImageAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment returns the root and
        // the container adds it.
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // Runs before the root is returned, so adapters, observers and listeners are in place when
        // the view is first shown.
        binding.initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // DemoActivity.finishCalled means this screen should close on return. The flag is cleared
        // only after navigateUp succeeds.
        if (DemoActivity.finishCalled) {
            try {
                navController.navigateUp()
                DemoActivity.finishCalled = false
            } catch (e: Exception) {
                this.printLog(e.message ?: "")
            }
        }
        if (DemoActivity.fromMyFile && DemoActivity.finishCalled) {
            try {
                navController.navigateUp()
                DemoActivity.fromMyFile = false
                DemoActivity.finishCalled = false
            } catch (e: Exception) {
                this.printLog(e.message ?: "")
            }
        }
        // The banner created in initViews is resumed into the small banner container, with its
        // shimmer placeholder.
        activity.onResumeBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )

        // Folders are reloaded on every resume, so the spinner picks up gallery changes made while
        // the user was away.
        viewModel.getGalleryImageFolders()

        // The flag is cleared before the refresh, so the refresh happens only once per setting.
        if (navigateReplaceOfGalleryForCollageMaker) {
            navigateReplaceOfGalleryForCollageMaker = false
            with(binding) {
                //Collage/Slideshow selection recyclerview selected position update
                galleryImageRv.post { galleryImageAdapter.notifyDataSetChanged() }
                selectedGalleryImageRv.post { selectedImageAdapter.updateFileList(viewModel.selectedImagesList, viewModel.imageLimit) }
                selectedGalleryImageRv.post { selectedGalleryImageRv.scrollToPosition(selectedImageAdapter.itemCount - 1) }
                binding.photosSelectedTv.text = "(${viewModel.selectedImagesList.size}/${viewModel.imageLimit}) " + " Photos Selected"
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResumeBanner in onResume.
        activity.onPauseBanner(banner)
    }

    /**
     * The banner is created first, then chips, recycler views, observers and listeners.
     * initRecyclerView depends on the adapters already built in onCreate.
     */
    private fun FragmentGalleryBinding.initViews() {
        banner = Banner()
        activity.showAdaptiveBanner(
            banner,
            smallBannerLayout.adContainer,
            smallBannerLayout.shimmerViewContainer
        )
        initChipsMenu()
        initRecyclerView()
        initObservers()
        initListeners()
    }

    /**
     * allMedia is cleared first so the insert callbacks rebuild the grid from empty. The label
     * text is set only when the position exists in foldersNameList.
     */
    private fun FragmentGalleryBinding.initSpinner(position: Int) {
        viewModel.allMedia.clear()
        if (viewModel.foldersNameList.size > position) {
            folderSpinner.setText(viewModel.foldersNameList[position])
            gallerySpinnerRv.hide()
        }
        when (viewModel.mediaType) {
            MediaType.ALL -> {
                viewModel.getAllGalleryImages()
            }

            MediaType.IMAGES -> {
                // For images, position 0 is the synthetic "All" entry added by the imageFolders
                // observer. Any other position maps back to imageFolders data at position minus 1,
                // so position 3 loads data[2].
                if (position == 0) {
                    viewModel.getAllGalleryImages()
                } else {
                    (viewModel.imageFolders.value)?.data?.get(position - 1)?.let {
                        viewModel.getGalleryImages(it)
                    }
                }
            }

            MediaType.VIDEOS -> {
                (viewModel.videoFolders.value)?.data?.get(position)?.let {
                    viewModel.getGalleryVideos(it)
                }
            }
        }
    }

    private fun FragmentGalleryBinding.initChipsMenu() {
        // The chips are shown only when the showMenu argument was true.
        if (viewModel.showMenu)
            mediaTypes.show()
        else
            mediaTypes.hide()
    }

    private fun FragmentGalleryBinding.initRecyclerView() {
        gallerySpinnerRv.adapter = spinnerAdapter
        galleryImageRv.adapter = galleryImageAdapter
        selectedGalleryImageRv.adapter = selectedImageAdapter
        // The strip and counter are primed only in multi-select mode. A limit of 1 never fills the
        // strip.
        if (viewModel.imageLimit > 1) {
            binding.selectedGalleryImageRv.apply {
                post {
                    selectedImageAdapter.updateFileList(
                        viewModel.selectedImagesList,
                        viewModel.imageLimit
                    )
                }
                post { scrollToPosition(selectedImageAdapter.itemCount - 1) }
            }
            binding.photosSelectedTv.text =
                "(${viewModel.selectedImagesList.size}/${viewModel.imageLimit}) " + " Photos Selected"
        }
        // The strip container is visible only for collage and slideshow, the two editor types that
        // collect several photos.
        if (viewModel.editorType == EditorType.COLLAGE.name || viewModel.editorType == EditorType.SLIDESHOW.name)
            selectedImagesContainer.show()
        else
            selectedImagesContainer.hide()

    }

    private fun FragmentGalleryBinding.initListeners() {
        // This only records the chosen type in the view model. The grid follows it the next time
        // initSpinner runs.
        mediaTypes.setOnCheckedStateChangeListener { group, checkIds ->
            when (checkIds[0]) {
                R.id.all -> {
                    viewModel.mediaType = MediaType.ALL
                }

                R.id.image -> {
                    viewModel.mediaType = MediaType.IMAGES
                }

                R.id.video -> {
                    viewModel.mediaType = MediaType.VIDEOS
                }
            }
        }
        // Mirrors the back handler. Here the slideshow launch and the plain navigateUp both go
        // through the interstitial helper, and a too-large intent uses
        // restartAppAfterListenerDelay.
        homeUpBtn.setOnClickListener {
            checkAndUpdateClickCount()
            if (Constants.replaceImage) {
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_REPLACE_BACK_BTN, null)
                Constants.replaceImage = false
            }
            if (DemoActivity.requestPhotosClicked) {
                if (viewModel.editorType == EditorType.SLIDESHOW.name) {
                    if (viewModel.selectedImagesList.size <= 1) {
                        mContext.showToasts(getString(R.string.select_photos_1))
                    } else if (viewModel.selectedImagesList.size <= viewModel.imageLimit) {
                        mActivity.checkAndShowFullScreenAd(onDismiss = true) {
                            try {
                                val intent = Intent(mActivity, DemoActivity::class.java)
                                intent.putExtra(
                                    "images",
                                    Gson().toJson(viewModel.selectedImagesList)
                                )
                                mActivity.startActivityThrowingTooLarge(intent)
                            } catch (ex: TransactionTooLargeException) {
                                mContext.showToasts(
                                    "Something went wrong...Sorry for Inconvenience... Restarting App!"
                                )
                                lifecycleScope.launch {
                                    restartAppAfterListenerDelay()
                                }
                            } catch (ex: Exception) {
                                this@GalleryFragment.printLog(ex.message ?: "")
                            }
                        }
                    } else {
                        mContext.showToasts(
                            getString(
                                R.string.image_limit_not_completed,
                                viewModel.selectedImagesList.size.toString(),
                                viewModel.imageLimit.toString()
                            )
                        )
                    }
                }
                DemoActivity.requestPhotosClicked = false
            } else {
                mActivity.checkAndShowFullScreenAd {
                    navController.navigateUp()
                }
            }
        }
        // Each tap toggles the folder list. initSpinner hides it again after a folder is picked.
        folderSpinner.setOnClickListener {
            if (gallerySpinnerRv.isVisible)
                gallerySpinnerRv.hide()
            else
                gallerySpinnerRv.show()
        }
        initDoneButton()
    }

    private fun FragmentGalleryBinding.initDoneButton() {
        // The done button is shown only for collage and slideshow. Any editor type not listed
        // keeps the layout's default visibility.
        when (viewModel.editorType) {
            EditorType.TEXT_ON_CAKE.name -> {
                doneBtn.hide()
            }

            EditorType.CAKE_FRAMES.name -> {
                doneBtn.hide()
            }

            EditorType.GREETINGS.name -> {
                doneBtn.hide()
            }

            EditorType.CARDS.name -> {
                doneBtn.hide()
            }

            EditorType.COLLAGE.name -> {
                doneBtn.show()
            }

            EditorType.SLIDESHOW.name -> {
                doneBtn.show()
            }
        }
        doneBtn.setOnClickListener {
            checkAndUpdateClickCount()
            // A collage needs exactly imageLimit photos, while a slideshow accepts 2 up to
            // imageLimit. With imageLimit 4 and 3 selected, the collage shows "3/4" as a toast but
            // the slideshow proceeds.
            if (viewModel.editorType == EditorType.COLLAGE.name) {
                if (viewModel.selectedImagesList.size == 0)
                    mContext.showToasts(getString(R.string.select_photos))
                else if (viewModel.selectedImagesList.size == viewModel.imageLimit) {
                    activity.checkAndShowFullScreenAd { DoneButtonCrossPromoCallback(this@GalleryFragment)(it) }
                } else {
                    mContext.showToasts(
                        getString(
                            R.string.image_limit_not_completed,
                            viewModel.selectedImagesList.size.toString(),
                            viewModel.imageLimit.toString()
                        )
                    )
                }
            } else if (viewModel.editorType == EditorType.SLIDESHOW.name) {
                if (viewModel.selectedImagesList.size <= 1) {
                    mContext.showToasts(getString(R.string.select_photos_1))
                } else if (viewModel.selectedImagesList.size <= viewModel.imageLimit) {
                    // requestPhotosClicked decides which callback handles the ad result. When it
                    // is set, it is cleared before the ad, and the ad is shown only while the
                    // fragment is added and visible and the activity is not finishing or
                    // destroyed.
                    if (!DemoActivity.requestPhotosClicked)
                        mActivity.checkAndShowFullScreenAd(onDismiss = true) { DoneButtonInterstitialCallback(this@GalleryFragment)(it) }
                    else {
                        DemoActivity.requestPhotosClicked = false
                        if (isAdded && isVisible && !mActivity.isDestroyed && !mActivity.isFinishing)
                            mActivity.checkAndShowFullScreenAd(onDismiss = true) { DoneButtonLaunchCallback(this@GalleryFragment)(it) }
                    }
                } else {
                    mContext.showToasts(
                        getString(
                            R.string.image_limit_not_completed,
                            viewModel.selectedImagesList.size.toString(),
                            viewModel.imageLimit.toString()
                        )
                    )
                }
            }
        }
    }

    private fun FragmentGalleryBinding.initObservers() {
        viewModel.imageFolders.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {

                }

                is Response.Success -> {
                    // The name list is rebuilt from scratch as "All" followed by each non-null
                    // folder name, in the same order the spinner shows.
                    viewModel.foldersNameList.clear()
                    it.data?.let { data ->
                        val gallerySpinnerFolderNameList =
                            data.mapNotNull { galleryFolder -> galleryFolder.name }
                        viewModel.foldersNameList.add("All")
                        viewModel.foldersNameList.addAll(gallerySpinnerFolderNameList)
                        // A copy is made so inserting the synthetic entry leaves the observed data
                        // list unchanged.
                        val folders = ArrayList(data)
                        val size =
                            folders.sumOf { galleryFolder -> galleryFolder.size }
                        // The "All" folder has id -1 and an empty URI, and its size is the sum of
                        // all folder sizes: folders of 10 and 5 give 15.
                        val allDetails =
                            Folder(-1, "".toUri(), "All", "", null, size)
                        folders.add(0, allDetails)
                        gallerySpinnerRv.post {
                            spinnerAdapter.updateSpinnerData(folders)
                        }
                    }
                }

                is Response.Error -> {

                }
            }
        }
        viewModel.videoFolders.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {}
                is Response.Success -> {
                    // For videos, the names are the folder names only, with no "All" entry,
                    // matching the direct indexing in initSpinner.
                    viewModel.foldersNameList.clear()
                    it.data?.mapNotNull { galleryFolder -> galleryFolder.name }
                        ?.let { folderList ->
                            viewModel.foldersNameList.addAll(folderList)
                            gallerySpinnerRv.post {
                                spinnerAdapter.updateSpinnerData(it.data)
                            }
                        }
                }

                is Response.Error -> {

                }
            }
        }
        viewModel.images.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {

                }

                is Response.Success -> {
                    it.data?.let { imagesList ->
                        viewModel.insertImages(imagesList) {
                            // The adapter gets a new list built from allMedia, separate from
                            // allMedia, which initSpinner clears on the next folder change.
                            val media = viewModel.allMedia.toMutableList()
                            galleryImageAdapter.submitList(media) {
                                // These run after the adapter commits the list, so the empty
                                // message and the grid switch in step with what is displayed.
                                binding.galleryImageRv.isGone = media.isEmpty()
                                binding.notAvailableTv.isVisible = media.isEmpty()
                                // Only the image branch passes replaceRequest to the adapter. The
                                // video branch below leaves that setting as it was.
                                galleryImageAdapter.setIsReplace(viewModel.replaceRequest)

                            }
                        }
                    }
                }

                is Response.Error -> {

                }
            }
        }
        viewModel.videos.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {

                }

                is Response.Success -> {
                    it.data?.let { videoList ->
                        viewModel.insertVideos(videoList) {
                            // Same snapshot-and-commit pattern as the image branch, feeding videos
                            // from insertVideos into the shared grid adapter.
                            val media = viewModel.allMedia.toMutableList()
                            galleryImageAdapter.submitList(media) {
                                binding.galleryImageRv.isGone = media.isEmpty()
                                binding.notAvailableTv.isVisible = media.isEmpty()
                            }
                        }
                    }
                }

                is Response.Error -> {

                }
            }
        }
    }
}
