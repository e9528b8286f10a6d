/*
 * Lets the user pick photos from device storage and hands them to an editor through a deep link.
 * onCreate reads the launch arguments into GalleryViewModel and builds three adapters that share
 * that view model's media and selection lists. onCreateView then binds those adapters, the folder
 * spinner and the ad banner. Observers refill the lists whenever the view model publishes folders,
 * images or videos. With an image limit of 1, tapping an image navigates straight to the editor
 * for the chosen editor type. With a larger limit, taps toggle a selection that the done button
 * passes to the collage editor once the count equals the limit.
 */
package com.example.gallery.fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.example.analytics.FirebaseAnalyticsService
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
import com.example.gallery.models.File
import com.example.gallery.models.Folder
import com.example.gallery.viewmodel.GalleryViewModel
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryFragment1 : Hilt_GalleryFragment1() {
    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Scoped to this fragment, so the limit, editor type, frame and selection it holds outlive
     * view recreation and configuration changes of this fragment instance.
     */
    internal val viewModel: GalleryViewModel by viewModels()

    private var _binding: FragmentGalleryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     * The click handlers built in onCreate use it, so they depend on taps arriving only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private lateinit var spinnerAdapter: GallerySpinnerAdapter
    private val imageList = arrayListOf<File>()
    internal lateinit var galleryImageAdapter: GalleryImageAdapter
    private lateinit var selectedImageAdapter: SelectedImageAdapter
    /**
     * Created in initViews, then resumed and paused alongside the fragment in onResume and
     * onPause.
     */
    var banner: Banner? = null

    internal lateinit var navController: NavController

    internal lateinit var mContext: Context
    internal lateinit var mActivity: AppCompatActivity


    /**
     * Run when the activity started through crossPromoInterstitialLauncher returns RESULT_OK;
     * while it is null, a successful result does nothing.
     */
    internal var crossPromoAction: (() -> Unit)? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires. Any exception from the action becomes a toast
     * instead of a crash.
     */
    internal val crossPromoInterstitialLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    showToast(mContext, "Image not loaded,please try again")
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity, otherwise this cast throws during attach.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looked up once and reused by every navigation handler below.
        navController = findNavController()
        // Missing arguments fall back to a limit of 1, which is single-pick mode, and to the
        // media-type menu being hidden.
        viewModel.setImageLimit(
            arguments?.getInt("imageLimit1") ?: 1
        )
        viewModel.setEditorType(
            arguments?.getString("editorType1") ?: ""
        )
        viewModel.setShowMenu(
            arguments?.getBoolean("showMenu1") ?: false
        )
        // The frame travels as a Parcelable under "frameDetials" (GalleryFragment1Args). A missing
        // one reads as null, so the outer elvis supplies FrameBody(); a bad parcel throws and is
        // caught, which gives the same default.
        viewModel.setFrameDetials((arguments?.let {
            try {
                it.getParcelable<FrameBody>("frameDetials")
            } catch (e: Exception) {
                FrameBody()
            }
        } ?: FrameBody()))
        // The selection list belongs to the view model and survives recreation, so it is cleared
        // first. Each onCreate therefore restores exactly the selection passed in the arguments
        // rather than appending to an old one.
        viewModel.getSelectedImagesList().clear()
        viewModel.getSelectedImagesList().addAll(
            arguments?.let { bundle ->
                if (bundle.getString("selectedImagesList") != "") {
                    // A non-empty value is parsed by Gson as a JSON array of File; an empty string
                    // gives no preselected images.
                    Gson().fromJson<List<File>>(
                        bundle.getString("selectedImagesList"),
                        object : TypeToken<List<File>>() {}.type
                    ).toList()
                } else {
                    listOf()
                }
            } ?: listOf()
        )

        // Starts with no folders; the image or video folder observer fills it later. The selection
        // callback goes through _binding?.let, so a pick that arrives while no view exists is
        // dropped.
        spinnerAdapter = GallerySpinnerAdapter(viewModel, arrayListOf()) { position ->
            _binding?.let {
                initSpinner(it, position)
            }
        }
        // Both adapters receive the view model's own lists, so any change made through the view
        // model shows up after a notify call without the lists being handed over again.
        galleryImageAdapter = GalleryImageAdapter(
            dataList = viewModel.getAllMedia(),
            selectedDataList = viewModel.getSelectedImagesList(),
            onItemClick = { file ->
                when (file.mediaType) {
                    // Only images react to taps; videos and other media types are ignored here.
                    MediaType.IMAGES -> {
                        try {
                            // Single-pick mode: the tapped image goes straight to the editor for
                            // the editor type, with no selection step.
                            if (viewModel.getImageLimit() == 1) {
                                when (viewModel.getEditorType()) {
                                    EditorType.CAKE_FRAMES.name -> {
                                        // Coming from a locked asset, an ad is shown before opening the editor
                                        if (Constants.navigateFromLockAsset) {
                                            // When the flag is set, a full-screen ad is shown
                                            // first and navigation happens only in its onComplete
                                            // callback. The URI built there matches the one in the
                                            // else branch.
                                            activity.checkAndShowFullScreenAd(
                                                onComplete = {
                                                    val uri =
                                                        "PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(file.uri)}/${EditorType.CAKE_FRAMES.name}/${
                                                            Uri.encode(Gson().toJson(viewModel.getFrameDetials()))
                                                        }".toUri()
                                                    navController.navigate(
                                                        NavDeepLinkRequest.Builder.fromUri(uri).build()
                                                    )
                                                }
                                            )

                                        } else {
                                            try {
                                                val uri =
                                                    "PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(file.uri)}/${EditorType.CAKE_FRAMES.name}/${
                                                        Uri.encode(Gson().toJson(viewModel.getFrameDetials()))
                                                    }".toUri()
                                                val request =
                                                    NavDeepLinkRequest.Builder.fromUri(
                                                        uri
                                                    )
                                                        .build()
                                                navController.navigate(request)

                                            } catch (e : TransactionTooLargeException){
                                                // If the navigation payload is too large for a
                                                // binder transaction, the activity is recreated
                                                // instead of being left in a failed state.
                                                lifecycleScope.launch { mActivity.recreate() }
                                            }
                                            catch (e: Exception) {
                                                printLog(mActivity, e.message.toString())
                                            }
                                        }
                                    }

                                    // The text editor destination takes the editor type string and
                                    // only the frame's state, not the whole serialized frame. The
                                    // GREETINGS and CARDS branches build the same route.
                                    EditorType.TEXT_ON_CAKE.name -> {
                                        try {
                                            val uri =
                                                "PhotoOnCake://CakeTextAndGreetingFragment/${
                                                    Uri.encode(
                                                        file.uri
                                                    )
                                                }/${viewModel.getEditorType()}/${viewModel.getFrameDetials().state}".toUri()
                                            val request =
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                )
                                                    .build()
                                            navController.navigate(request)

                                        } catch (e: Exception) {
                                            printLog(mActivity, e.message.toString())
                                        }
                                    }

                                    EditorType.GREETINGS.name -> {
                                        try {
                                            val uri =
                                                "PhotoOnCake://CakeTextAndGreetingFragment/${
                                                    Uri.encode(
                                                        file.uri
                                                    )
                                                }/${viewModel.getEditorType()}/${viewModel.getFrameDetials().state}".toUri()
                                            val request =
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                )
                                                    .build()
                                            navController.navigate(request)

                                        }  catch (e: Exception) {
                                            printLog(mActivity, e.message.toString())
                                        }
                                    }

                                    EditorType.CARDS.name -> {
                                        try {
                                            val uri =
                                                "PhotoOnCake://CakeTextAndGreetingFragment/${
                                                    Uri.encode(
                                                        file.uri
                                                    )
                                                }/${viewModel.getEditorType()}/${viewModel.getFrameDetials().state}".toUri()
                                            val request =
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                )
                                                    .build()
                                            navController.navigate(request)

                                        }  catch (e: Exception) {
                                            printLog(mActivity, e.message.toString())
                                        }
                                    }
                                    // In single-pick mode collage does nothing; collage is meant
                                    // to be used with a limit above 1 and the done button.
                                    EditorType.COLLAGE.name -> {
                                    }
                                }
                            } else {
                                // Multi-pick mode: the view model toggles the file. A false result
                                // is reported to the user as having reached the image limit.
                                if (viewModel.updateSelectedImageList(file)) {
                                    galleryImageAdapter.notifyDataSetChanged()
                                    selectedImageAdapter.updateFileList(
                                        viewModel.getSelectedImagesList(),
                                        viewModel.getImageLimit()
                                    )
                                    // Keeps the newest thumbnail in view at the end of the
                                    // selected strip.
                                    binding.selectedGalleryImageRv.scrollToPosition(selectedImageAdapter.itemCount - 1)
                                    // Shows count over limit; for example, two picks with a limit
                                    // of 4 read "(2/4)  Photos Selected". The same text is rebuilt
                                    // in onResume and initRecyclerView.
                                    binding.photosSelectedTv.text =
                                        "(${viewModel.getSelectedImagesList().size}/${viewModel.getImageLimit()})  Photos Selected"
                                } else {
                                    showToasts(
                                        mContext,
                                        getString(R.string.image_limit, viewModel.getImageLimit().toString())
                                    )
                                }
                            }
                        } catch (e: TransactionTooLargeException){
                            // Same recovery as the cake-frame branch, but the user is told before
                            // the activity restarts.
                            showToasts(mContext,"Something went wrong...Sorry for Inconvenience... Restarting App!")
                            lifecycleScope.launch { mActivity.recreate() }
                        }
                        catch (e: Exception) {
                            printLog(mActivity, e.message.toString())
                        }
                    }

                    else -> {}
                }
            })

        // Tapping a thumbnail in the selected strip runs the same toggle as the grid, then
        // refreshes the grid so its selection marks match. A false result is silently ignored.
        selectedImageAdapter = SelectedImageAdapter(dataList = viewModel.getSelectedImagesList(),
            onItemClick = { file ->
                if (viewModel.updateSelectedImageList(file)) {
                    selectedImageAdapter.updateFileList(
                        viewModel.getSelectedImagesList(),
                        viewModel.getImageLimit()
                    )
                    binding.selectedGalleryImageRv.scrollToPosition(selectedImageAdapter.itemCount - 1)
                    binding.photosSelectedTv.text =
                        "(${viewModel.getSelectedImagesList().size}/${viewModel.getImageLimit()})  Photos Selected"
                    galleryImageAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)

        // Depends on the adapters created in onCreate, which the fragment lifecycle always runs
        // before onCreateView.
        initViews(binding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not retained; binding throws again
        // until the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        activity.onResumeBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
        // Folders are reloaded on every resume, so the observers rebuild the spinner and folder
        // names each time the screen returns.
        viewModel.getGalleryImageFolders()
        // The flag lives in the companion object and is raised elsewhere. When set, it forces a
        // one-time refresh of the selection views and is cleared first so later resumes skip that
        // refresh.
        if (navigateReplaceOfGalleryForCollageMaker) {
            navigateReplaceOfGalleryForCollageMaker = false
            galleryImageAdapter.notifyDataSetChanged()
            selectedImageAdapter.updateFileList(
                viewModel.getSelectedImagesList(),
                viewModel.getImageLimit()
            )
            binding.selectedGalleryImageRv.scrollToPosition(selectedImageAdapter.itemCount - 1)
            binding.photosSelectedTv.text =
                "(${viewModel.getSelectedImagesList().size}/${viewModel.getImageLimit()})  Photos Selected"
        }
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
    }

    /**
     * Order matters: the adapters are attached in initRecyclerView before initObservers starts
     * delivering data that the observers push into them.
     */
    private fun initViews(binding: FragmentGalleryBinding) {
        banner = Banner()
        activity.showAdaptiveBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
        initChipsMenu(binding)
        initRecyclerView(binding)
        initObservers(binding)
        initListeners(binding)
    }

    /**
     * Loads the media for the spinner entry at position. For images, position 0 is the synthetic
     * "All" entry, so folder data is read at position - 1; picking position 3 loads the folder at
     * index 2.
     */
    private fun initSpinner(binding: FragmentGalleryBinding, position: Int) {
        try {
            // Emptied first so the new folder's media replaces the old rather than adding to it.
            // The grid refresh arrives later through the insert callbacks in initObservers.
            viewModel.getAllMedia().clear()
            // Updates the label only when a name exists for that position, then collapses the
            // folder list.
            if (viewModel.getFoldersNameList().size > position) {
                binding.folderSpinner.setText(viewModel.getFoldersNameList()[position])
                binding.gallerySpinnerRv.hide()
            }

            when (viewModel.getMediaType()) {
                MediaType.IMAGES -> {
                    if(position==0){
                       viewModel.getAllGalleryImages()
                    }else {
                        viewModel.getImageFolders().value?.data?.get(position - 1)?.let { folder ->
                            viewModel.getGalleryImages(folder = folder)
                        }
                    }
                }

                // The video folder list gets no "All" entry from its observer, so position is used
                // as the index directly.
                MediaType.VIDEOS -> {
                    viewModel.getVideoFolders().value?.data?.get(position)?.let { folder ->
                        viewModel.getGalleryVideos(folder = folder)
                    }
                }

                MediaType.ALL -> {
                    viewModel.getAllGalleryImages()
                }

                else -> {}
            }

        } catch (e: Exception) {
            // Exceptions, such as a stale position, are logged and the grid is left empty.
            printLog(mActivity, e.message.toString())
        }
    }

    private fun initChipsMenu(binding: FragmentGalleryBinding) {
        // The media-type chips appear only when the launch arguments asked for the menu.
        if (viewModel.getShowMenu()) {
            binding.mediaTypes.show()
        } else {
            binding.mediaTypes.hide()
        }
    }

    private fun initRecyclerView(binding: FragmentGalleryBinding) {
        binding.gallerySpinnerRv.adapter = spinnerAdapter
        binding.galleryImageRv.adapter = galleryImageAdapter
        binding.selectedGalleryImageRv.adapter = selectedImageAdapter
        // In multi-pick mode the selected strip and counter are filled at once, which displays any
        // selection passed in the arguments.
        if (viewModel.getImageLimit() > 1) {
            selectedImageAdapter.updateFileList(
                viewModel.getSelectedImagesList(),
                viewModel.getImageLimit()
            )
            binding.selectedGalleryImageRv.scrollToPosition(selectedImageAdapter.itemCount - 1)
            binding.photosSelectedTv.text =
                "(${viewModel.getSelectedImagesList().size}/${viewModel.getImageLimit()})  Photos Selected"
        }
        // The selected-images strip is shown only for collage; every other editor type navigates
        // on the first tap.
        if (viewModel.getEditorType() == EditorType.COLLAGE.name) {
            binding.selectedImagesContainer.show()
        } else {
            binding.selectedImagesContainer.hide()
        }
    }

    private fun initListeners(binding: FragmentGalleryBinding) {
        // The first checked chip id decides the media type stored in the view model.
        binding.mediaTypes.setOnCheckedStateChangeListener { _, checkIds ->
            when (checkIds[0]) {
                R.id.all -> {
                    viewModel.setMediaType(MediaType.ALL)
                }

                R.id.image -> {
                    viewModel.setMediaType(MediaType.IMAGES)
                }

                R.id.video -> {
                    viewModel.setMediaType(MediaType.VIDEOS)
                }
            }
        }

        binding.homeUpBtn.setOnClickListener {
            // The up button also goes through the full-screen ad helper, navigating back only once
            // the ad flow completes.
            mActivity.checkAndShowFullScreenAd(onComplete = { navController.navigateUp() })
        }

        binding.folderSpinner.setOnClickListener {
            // Opening or closing the folder list counts as a click for the ad helper, then toggles
            // the list's visibility.
            checkAndUpdateClickCount()
            binding.gallerySpinnerRv.apply {
                if (this.isVisible) {
                    hide()
                } else {
                    show()
                }
            }
        }

        initDoneButton(binding)
    }

    private fun initDoneButton(binding: FragmentGalleryBinding) {
        // The done button is shown only for collage. The else branch leaves the layout's default
        // visibility unchanged.
        when (viewModel.getEditorType()) {
            EditorType.TEXT_ON_CAKE.name -> {
                binding.doneBtn.hide()

            }

            EditorType.CAKE_FRAMES.name -> {
                binding.doneBtn.hide()
            }

            EditorType.GREETINGS.name -> {
                binding.doneBtn.hide()
            }

            EditorType.CARDS.name -> {
                binding.doneBtn.hide()
            }

            EditorType.COLLAGE.name -> {
                binding.doneBtn.show()
            }

            else -> {}
        }
        binding.doneBtn.setOnClickListener {
            checkAndUpdateClickCount()
            when (viewModel.getEditorType()) {
                EditorType.COLLAGE.name -> {
                    // Three outcomes: nothing selected, exactly the limit selected, or a partial
                    // selection. For example, 2 of 4 picks shows the not-completed message with
                    // "2" and "4".
                    if (viewModel.getSelectedImagesList().size == 0) {
                        showToasts(mContext, getString(R.string.select_photos))
                    } else if (viewModel.getSelectedImagesList().size == viewModel.getImageLimit()) {
                        // Clears the shared flag that the cake-frame branch checks, so later
                        // single picks skip the locked-asset ad.
                        Constants.navigateFromLockAsset = false
                        // The whole selection is serialized to JSON and percent-encoded into one
                        // path segment, followed by the limit.
                        activity.checkAndShowFullScreenAd(onComplete = {
                            val uri =
                                "PhotoOnCake://collageEditorFragment/${
                                    Uri.encode(Gson().toJson(viewModel.getSelectedImagesList()))
                                }/${viewModel.getImageLimit()}".toUri()
                            navController.navigate(NavDeepLinkRequest.Builder.fromUri(uri).build())
                        })
                    } else {
                        showToasts(
                            mContext,
                            getString(
                                R.string.image_limit_not_completed,
                                viewModel.getSelectedImagesList().size.toString(),
                                viewModel.getImageLimit().toString()
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initObservers(binding: FragmentGalleryBinding) {
        // All observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again with the new binding.
        viewModel.getImageFolders().observe(viewLifecycleOwner) { it ->
            if(it!=null && it is Response.Success){
                // Rebuilds the names so that index 0 is "All" and the folders follow, matching the
                // positions initSpinner reads.
                viewModel.getFoldersNameList().clear()
                it.data?.let { galleryFolderList ->
                    val folderList = galleryFolderList.mapNotNull { folder ->
                        folder.name
                    }
                    viewModel.getFoldersNameList().add("All")
                    viewModel.getFoldersNameList().addAll(folderList)
                    // The "All" entry's count is the total over every folder; folders holding 10
                    // and 5 items give 15.
                    val elementsSizeCount = galleryFolderList.sumOf { item-> (item.size) }
                    // An "All" entry covering every folder goes first
                    val dataList = galleryFolderList.toMutableList().apply {
                        // A synthetic Folder with id -1 is placed at index 0 so the spinner lists
                        // it first, which is why initSpinner offsets image positions by one.
                        add(0 , Folder(-1, "".toUri(), "All", "", null, elementsSizeCount))
                    }
                    // Posted to the RecyclerView so the adapter is updated on a later turn of the
                    // main thread, not during the LiveData dispatch.
                    binding.gallerySpinnerRv.post {
                        spinnerAdapter.updateSpinnerData(dataList)
                    }
                }
            }
        }

        viewModel.getVideoFolders().observe(viewLifecycleOwner) { it ->
            if(it!=null && it is Response.Success){
                // Video folders replace the names with no "All" entry, and the spinner receives
                // the folder list unchanged.
                viewModel.getFoldersNameList().clear()
                it.data?.mapNotNull { folder ->
                    folder.name
                }?.let { folderList ->
                    viewModel.getFoldersNameList().addAll(folderList)
                    binding.gallerySpinnerRv.post {
                        spinnerAdapter.updateSpinnerData(it.data)
                    }
                }

            }
        }

        // New images are stored through the view model into the shared media list, and the grid is
        // refreshed from its callback.
        viewModel.getImages().observe(viewLifecycleOwner) {
            if(it!=null && it is Response.Success){
                it.data?.let { images ->
                    viewModel.insertImages(images) { galleryImageAdapter.notifyDataSetChanged() }
                }
            }
        }

        viewModel.getVideos().observe(viewLifecycleOwner) {
            if(it!=null && it is Response.Success){
                it.data?.let { videos ->
                    viewModel.insertVideos(videos) { galleryImageAdapter.notifyDataSetChanged() }
                }
            }
        }
    }


    companion object {
        /**
         * Process-wide and shared by every instance of this fragment; onResume resets it after
         * use.
         */
        var navigateReplaceOfGalleryForCollageMaker = false
    }
}
