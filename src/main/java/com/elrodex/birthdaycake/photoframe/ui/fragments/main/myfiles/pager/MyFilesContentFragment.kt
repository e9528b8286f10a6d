/*
 * Shows one page of the user's saved work in a list: the app's photos or its slideshow videos,
 * chosen by folderPosition. When the view is created the fragment reads the folder argument, wires
 * the try-now button, attaches the adapter and observes the activity-scoped view model for that
 * folder; onResume asks the view model to reload the same folder. The adapter's item callbacks
 * push an analytics event, then view, share or delete the item. Deletion first tries a direct
 * content-resolver delete. If that throws SecurityException, it gets a system consent IntentSender
 * (createDeleteRequest on API 30+, RecoverableSecurityException on API 29) and launches it through
 * intentSenderLauncher, whose result handler finishes the work; older versions delete the file by
 * its path.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.gallery.enums.MediaType
import com.example.gallery.helper.Response
import com.example.gallery.helper.showToasts
import com.example.gallery.models.File
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.myassets.helpers.createLoadingDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMyFilesContentBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesViewModel1
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.adapter.MyFilesAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyFilesContentFragment : Hilt_MyFilesContentFragment() {

    @set:Inject
    lateinit var firebase: FirebaseAnalyticsService
    private lateinit var mContext: Context
    /**
     * Set in onAttach by casting the context; a host that is not an AppCompatActivity throws
     * ClassCastException there.
     */
    internal lateinit var mActivity: AppCompatActivity
    /**
     * Assigned in onCreate; findNavController throws if the fragment is not inside a navigation
     * host.
     */
    internal lateinit var navController: NavController


    /**
     * Page index: 0 for photos, 1 for slideshow videos. It stays 0 until initViews reads the
     * argument, and onResume and initObservers both switch on it.
     */
    internal var folderPosition: Int = 0

    internal lateinit var myFilesAdapter: MyFilesAdapter
    private var loadingDialog: Dialog? = null
    private var _binding: FragmentMyFilesContentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: FragmentMyFilesContentBinding get() = _binding!!

    //Shared ViewModel
    internal val viewModel: MyFilesViewModel by activityViewModels()

    private val viewModel1: MyFilesViewModel1 by activityViewModels()


    //------------------------------------------------------------------Delete item Variables-------------------------------------------------------------------

    private val intentSenderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                // On API 29 the consent only grants write access, so the delete is repeated with
                // deletedImageUri. On API 30+ the createDeleteRequest consent deletes the item
                // itself, so no retry runs.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    lifecycleScope.launch {
                        // If no URI was stored, the retry is skipped.
                        deletedImageUri?.let { uri ->
                            deleteUriFromExternalStorage(uri)
                        }
                    }
                }
                // Shown at once, before the launched retry coroutine ends.
                showToasts(mContext, "Photo deleted successfully")
                // in 1..1 matches only 1, so only the slideshow page reloads here.
                when (folderPosition) {
                    in 1..1 -> {
                        viewModel.getVideos(Folders.SLIDESHOW.name)
                    }
                }
            } else {
                // Any result other than RESULT_OK, such as the user declining, counts as a failed
                // delete.
                showToasts(mContext, "Photo couldn't be deleted")
            }
        }

    /**
     * Set before crossPromoInterstitialLauncher is launched and run only when that activity
     * returns RESULT_OK.
     */
    internal var crossPromoAction: (() -> Unit)? = null
    /**
     * Read by intentSenderLauncher to repeat the delete on API 29 after consent.
     */
    internal var deletedImageUri: Uri? = null


    /**
     * Cancelled in onPause; a null job makes that a no-op.
     */
    var showDataJob: Job? = null

    val crossPromoInterstitialLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    // Any exception from the action is caught and shown as a toast instead of
                    // ending the app.
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    showToast(mContext, "Image not loaded,please try again")
                }
            }
        }

    //------------------------------------------------------------------Item Click Callbacks-------------------------------------------------------------------

    private val onAppImageItemClick: (item: File) -> Unit = { item ->
        Constants.navigationTrack = "my_work"
        firebase.pushEvent(NewEventKeys.MY_WORK_SCREEN_ITEM_VIEW_CLICK)
        activity.showInterstitial(false, true) { isAdError ->
            // A slideshow video plays in the app's saved-video screen; photos go to an outside viewer.
            if (item.mediaType == MediaType.VIDEOS) return@showInterstitial InterstitialNavigationCallback(this, item)(isAdError)
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(item.uri), "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            })
        }

    }
    /**
     * Pushes the share analytics event, then shares the item after the interstitial callback.
     */
    private val onAppImageEditClick: (item: File) -> Unit = { item ->
        Constants.navigationTrack = "my_work"
        firebase.pushEvent(NewEventKeys.MY_WORK_SCREEN_SHARE_BTN)
        activity.showInterstitial(false, true) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = if (item.mediaType == MediaType.VIDEOS) "video/*" else "image/*"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(item.uri))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // createChooser asks the user to pick an app each time instead of reusing a default.
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }

    }
    /**
     * lifecycleScope cancels the deletion coroutine if the fragment's lifecycle is destroyed.
     */
    private val onAppImageDeleteClick: (item: File) -> Unit = { item ->
        firebase.pushEvent(NewEventKeys.MY_WORK_SCREEN_DELETE_BTN)
        lifecycleScope.launch {
            // Also stored so the result callback can retry the same item if a permission prompt
            // is needed.
            deleteFileUri(item)

        }
    }

    /**
     * Deletes a media item and reloads the current page. A permission refusal turns into a system
     * consent prompt whose outcome arrives in intentSenderLauncher.
     */
    internal suspend fun deleteUriFromExternalStorage(fileUri: Uri) {
        // contentResolver calls block, so they run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // Throws SecurityException when the app lacks write access to the item, which
                // sends control to the catch block.
                mActivity.contentResolver.delete(fileUri, null, null)
                // The reload runs only after a successful delete; page 0 reloads photos, page 1
                // reloads slideshow videos.
                when (folderPosition) {
                    0 -> {
                        viewModel.getAllPhotos()
                    }

                    in 1..1 -> {
                        viewModel.getVideos(Folders.SLIDESHOW.name)
                    }
                }
            } catch (securityException: SecurityException) {
                // Below API 29 no prompt exists: the file is deleted by its path and null is
                // returned, so nothing is launched.
                val intentSender: IntentSender? = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        // The returned PendingIntent asks the user to confirm; the system then
                        // deletes the listed URIs.
                        MediaStore.createDeleteRequest(
                            mActivity.contentResolver,
                            listOf(fileUri)
                        ).intentSender
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        // If the exception is not recoverable, the cast yields null and no prompt
                        // is launched.
                        val recoverableSecurityException =
                            securityException as? RecoverableSecurityException
                        recoverableSecurityException?.userAction?.actionIntent?.intentSender
                    }

                    else -> {
                        // Resolved on the IO thread because it queries the content resolver.
                        val path = pathFromUri(fileUri)
                        // Switched to Main because deleteFile shows toasts.
                        withContext(Dispatchers.Main) { deleteFile(path) }
                        null
                    }
                }
                // The launcher is started on the main thread; its callback handles the user's
                // answer.
                intentSender?.let { sender ->
                    withContext(Dispatchers.Main) {
                        intentSenderLauncher.launch(
                            IntentSenderRequest.Builder(sender).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the DATA column of the first row. A null cursor or an empty result gives null, and
     * use closes the cursor.
     */
    private fun pathFromUri(fileUri: Uri): String? =
        mActivity.contentResolver.query(
            fileUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    /**
     * A null path or a file that does not exist does nothing and shows no toast.
     */
    private fun deleteFile(deletedImagePath: String?) {
        val file = deletedImagePath?.let { java.io.File(it) }
        if (file?.exists() == true) {
            if (file.delete()) {
                // Rescanning the removed path updates MediaStore, and the page reloads only after
                // the scan completes so the list no longer holds the item.
                MediaScannerConnection.scanFile(
                    context, arrayOf(deletedImagePath), null
                ) { _, _ ->
                    when (folderPosition) {
                        0 -> {
                            viewModel.getAllPhotos()
                        }

                        in 1..1 -> {
                            viewModel.getVideos(Folders.SLIDESHOW.name)
                        }
                    }
                }
                showToasts(mContext, "Photo deleted successfully")
            } else {
                showToasts(mContext, "Photo couldn't be deleted")
            }
        }
    }

    //------------------------------------------------------------------Super Methods Fragment-------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both references are kept so the callbacks and coroutines can reach the context without
        // calling requireContext.
        mContext = context
        mActivity = context as AppCompatActivity

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Cancelling the loading dialog navigates up out of this screen.
        loadingDialog = mActivity.createLoadingDialog("Loading") {
            navController.navigateUp()
        }
        // Starts with an empty list; the observers set up in initObservers supply the data.
        myFilesAdapter = MyFilesAdapter(
            activity,
            arrayListOf(),
            onAppImageItemClick,
            onAppImageEditClick,
            onAppImageDeleteClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        _binding = FragmentMyFilesContentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
    }

    /**
     * Reloading on every resume picks up items added or removed while the page was hidden.
     */
    override fun onResume() {
        super.onResume()

        // Each page reloads its own folder: 0 photos, 1 slideshow videos; any other loads photos.
        folderPosition.let { index ->
            when (index) {
                0 -> {
                    Log.e("Jordan", "getAllPhotos in on Resume")
                    viewModel.getAllPhotos()
                }

                in 1..1 -> {
                    Log.e("Jordan", "getVideos in on Resume")
                    viewModel.getVideos(Folders.SLIDESHOW.name)
                }

                else -> viewModel.getAllPhotos()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops the display work while the fragment is paused; it is not restarted here.
        showDataJob?.cancel()
    }

    //------------------------------------------------------------------Observer Initializer Methods-------------------------------------------------------------------

    private fun initObservers(binding: FragmentMyFilesContentBinding) {
        // Page 0 binds the app's photos and page 1 the slideshow videos, each page its own
        // folder. An empty result shows the try-now image.
        when (folderPosition) {
            0 -> {
                // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
                // a re-created view does not add duplicates.
                viewModel.getMyAppImages().observe(viewLifecycleOwner, MyFilesResponseObserver(this, binding))
            }

            // Page 1 observes two streams, the empty-state flag and the video list. Any
            // folderPosition other than 0 or 1 registers no observers.
            1 -> {
                // fakeCall flips when there is no slideshow folder yet: the empty state shows.
                viewModel.fakeCall.observe(viewLifecycleOwner, InitObserversLambda(binding))
                viewModel.getVideos().observe(viewLifecycleOwner, MyFilesVideosObserver(this, binding))
            }

        }

    }



    //------------------------------------------------------------------Click Listeners Initializer Methods-------------------------------------------------------------------


    private fun initListeners(binding: FragmentMyFilesContentBinding) {
        // Requests media permissions; on grant it navigates up, on denial it shows a toast. A host
        // that does not implement Permissions fails the cast, which the catch block logs.
        binding.tryNowIv.setOnClickListener {
            try {
                // From API 33 on, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO replace the
                // external-storage permissions for media access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO),
                        action = {
                            navController.navigateUp()
                        },
                        declineAction = {
                            showToasts(mContext, "Permission denied")
                        }
                    )
                } else {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        action = {
                            navController.navigateUp()
                        },
                        declineAction = {
                            showToasts(mContext, "Permission denied")
                        }
                    )
                }
            } catch (e: Exception) {
                // A null exception message is logged as an empty string.
                printLog(e.message?.toString() ?: "")
            }
        }


    }

    //------------------------------------------------------------------RecyclerViews Initializer Methods-------------------------------------------------------------------

    private fun initRecyclerView(binding: FragmentMyFilesContentBinding) {
        binding.mediaRv.adapter = myFilesAdapter
    }

    //------------------------------------------------------------------Initiate Views-------------------------------------------------------------------

    private fun initViews(binding: FragmentMyFilesContentBinding) {

        // A missing "CURRENT_MY_FILE_FOLDER" key leaves folderPosition at 0.
        arguments?.let {
            if (it.containsKey("CURRENT_MY_FILE_FOLDER")) {
                folderPosition = it.getInt("CURRENT_MY_FILE_FOLDER", 0)
            }
        }
        // initObservers runs last because it depends on the folderPosition read above.
        initListeners(binding)
        initRecyclerView(binding)
        initObservers(binding)

    }


}
