package com.example.slideshow.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showAppOpen
import com.example.mobileads.helper.showToast
import com.example.slideshow.R
import com.example.slideshow.activity.adapter.FilterRV
import com.example.slideshow.activity.adapter.TransferRV
import com.example.slideshow.activity.model.File
import com.example.slideshow.databinding.ActivityDemoBinding
import com.example.slideshow.databinding.DemoFilterLayoutBinding
import com.example.slideshow.databinding.DemoTransferLayoutBinding
import com.example.slideshow.extensions.createAudioSelectionDialog
import com.example.slideshow.extensions.getFileUri
import com.example.slideshow.extensions.saveFile
import com.example.slideshow.movie.MovieFilter
import com.example.slideshow.movie.MovieRecorder
import com.example.slideshow.movie.MovieTransition
import com.example.slideshow.movie.PhotoMovie
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The slideshow maker. Started from the gallery with extra "images" (Gson JSON of the picked
 * files), it previews them as a movie with a filter, a transition and music, sends the user back to
 * the gallery to add photos, and saves an MP4 into the SLIDESHOW folder before opening
 * SavedActivity with "video_path".
 */
@AndroidEntryPoint
class DemoActivity : Hilt_DemoActivity() {
    private val binding by lazy { ActivityDemoBinding.inflate(layoutInflater) }

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    var banner: Banner? = null
    private var visibleAd = false

    private var images: List<File> = emptyList()
    private var movie: PhotoMovie? = null
    private var previewJob: Job? = null
    private var previewFrame = 0
    private var previewBitmap: Bitmap? = null

    private var filterBinding: DemoFilterLayoutBinding? = null
    private var transferBinding: DemoTransferLayoutBinding? = null
    private var filterAdapter: FilterRV? = null
    private var transferAdapter: TransferRV? = null

    private var musicUri: Uri? = null
    private var musicPlayer: MediaPlayer? = null
    private var saving = false

    // SavedActivity answers RESULT_OK when the user goes home from it, so the editor closes too
    // and the gallery, seeing finishCalled, goes back as well.
    private val savedLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK || finishCalled) {
                finish()
            }
        }

    // "Device storage" in the music dialog: any audio file the user picks.
    private val musicPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                setMusic(uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebase.pushEvent(NewEventKeys.SLIDESHOW_EDITOR_SCREEN, null)
        firebase.pushEvent(NewEventKeys.SLIDE_SHOW_EDITOR_SCREEN, null)

        images = readImages()
        if (images.isEmpty()) {
            showToast(getString(R.string.select_photos))
        }
        initViews(binding)
        initListeners(binding)
        loadMusic(Constants.selectedMusic)
        loadMovie()
    }

    /**
     * The gallery sends the selection as JSON; a deferred launch sends "" and then there is
     * nothing to show until photos are added.
     */
    private fun readImages(): List<File> {
        val json = intent.getStringExtra("images")
        if (json.isNullOrBlank()) return emptyList()
        return try {
            Gson().fromJson<ArrayList<File>>(json, object : TypeToken<ArrayList<File>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            Log.e("DemoActivity", "images not readable", e)
            emptyList()
        }
    }

    private fun loadMovie() {
        val uris = images.map { it.uri }
        lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) { PhotoMovie.load(applicationContext, uris) }
            movie = loaded
            if (loaded.photoCount == 0 && images.isNotEmpty()) {
                showToast("Oops! Something went wrong...")
            }
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                startPreview()
            }
        }
    }

    private fun initViews(binding: ActivityDemoBinding) {
        val banner = Banner()
        this.banner = banner
        showAdaptiveBanner(
            banner,
            binding.smallBannerLayout.adContainer,
            binding.smallBannerLayout.shimmerViewContainer
        )
    }

    private fun initListeners(binding: ActivityDemoBinding) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An open panel closes first; otherwise the editor closes, back to the gallery.
                if (filterBinding?.root?.isShown == true) {
                    filterBinding?.root?.hide()
                } else if (transferBinding?.root?.isShown == true) {
                    transferBinding?.root?.hide()
                } else {
                    finish()
                }
            }
        })
        binding.homeUpBtn.setOnClickListener {
            finish()
        }
        binding.saveBtn.setOnClickListener {
            saveMovie()
        }
        binding.movieBottomLayout.apply {
            // The gallery keeps the selection; with this flag its done and back buttons start the
            // editor again with the photos added there.
            addPhotoContainer.setOnClickListener {
                requestPhotosClicked = true
                finish()
            }
            filterContainer.setOnClickListener {
                transferBinding?.root?.hide()
                showFilterMenu()
            }
            transitionContainer.setOnClickListener {
                filterBinding?.root?.hide()
                showTransferMenu()
            }
            musicContainer.setOnClickListener {
                createAudioSelectionDialog { choice ->
                    if (choice == 0) {
                        musicPicker.launch("audio/*")
                    } else {
                        loadMusic(choice)
                    }
                }.show()
            }
        }
    }

    private fun showFilterMenu() {
        val panel = filterBinding ?: DemoFilterLayoutBinding.bind(binding.movieMenuFilterStub.inflate()).also {
            filterBinding = it
            val adapter = FilterRV(
                resources.getStringArray(R.array.movies),
                movie?.filter ?: MovieFilter.NONE
            ) { filter -> setFilter(filter) }
            filterAdapter = adapter
            it.recyclerview.adapter = adapter
            it.closeBtn.setOnClickListener { _ -> it.root.hide() }
        }
        panel.root.show()
    }

    private fun showTransferMenu() {
        val panel = transferBinding ?: DemoTransferLayoutBinding.bind(binding.movieMenuTransferStub.inflate()).also {
            transferBinding = it
            val adapter = TransferRV(movie?.transition ?: MovieTransition.FADE) { transition ->
                movie?.transition = transition
                transferAdapter?.select(transition)
                // Shows the new transition at once: the preview jumps to the end of the first photo.
                previewFrame = PhotoMovie.PHOTO_FRAMES - PhotoMovie.TRANSITION_FRAMES
            }
            transferAdapter = adapter
            it.recyclerview.adapter = adapter
            it.closeBtn.setOnClickListener { _ -> it.root.hide() }
        }
        panel.root.show()
    }

    private fun setFilter(filter: MovieFilter) {
        val current = movie ?: return
        filterAdapter?.select(filter)
        lifecycleScope.launch {
            withContext(Dispatchers.Default) { current.applyFilter(filter) }
        }
    }

    /**
     * 1 to 3 are the bundled tracks (copied to internal storage by MyApp, or here if missing); any
     * other value leaves the movie silent until a file is picked from the device.
     */
    private fun loadMusic(choice: Int) {
        if (choice in 1..3) {
            val name = "bg$choice"
            if (!java.io.File(filesDir, "$name.mp3").exists()) {
                saveFile(name)
            }
            setMusic(getFileUri(name))
        }
    }

    private fun setMusic(uri: Uri) {
        musicUri = uri
        musicPlayer?.release()
        // The movie stays silent when the file cannot be played.
        musicPlayer = try {
            MediaPlayer.create(this, uri)?.apply { isLooping = true }
        } catch (e: Exception) {
            Log.e("DemoActivity", "music not playable: $uri", e)
            null
        }
        if (previewJob?.isActive == true) {
            musicPlayer?.start()
        }
    }

    private fun startPreview() {
        val current = movie ?: return
        if (current.photoCount == 0 || previewJob?.isActive == true || saving) return
        val bitmap = previewBitmap
            ?: Bitmap.createBitmap(PhotoMovie.WIDTH, PhotoMovie.HEIGHT, Bitmap.Config.ARGB_8888).also {
                previewBitmap = it
                binding.glTexture.setImageBitmap(it)
            }
        musicPlayer?.start()
        previewJob = lifecycleScope.launch {
            val frame = IntArray(PhotoMovie.WIDTH * PhotoMovie.HEIGHT)
            while (isActive) {
                if (previewFrame >= current.frameCount) {
                    previewFrame = 0
                    musicPlayer?.seekTo(0)
                }
                val index = previewFrame
                withContext(Dispatchers.Default) { current.renderFrame(index, frame) }
                bitmap.setPixels(frame, 0, PhotoMovie.WIDTH, 0, 0, PhotoMovie.WIDTH, PhotoMovie.HEIGHT)
                binding.glTexture.invalidate()
                previewFrame++
                delay(1000L / PhotoMovie.FPS)
            }
        }
    }

    private fun stopPreview() {
        previewJob?.cancel()
        previewJob = null
        musicPlayer?.let { if (it.isPlaying) it.pause() }
    }

    private fun saveMovie() {
        val current = movie
        if (current == null || current.photoCount == 0) {
            showToast(getString(R.string.select_photos))
            return
        }
        if (saving) return
        saving = true
        firebase.pushEvent(NewEventKeys.SLIDESHOW_EDITOR_SCREEN_SAVE_BTN, null)
        stopPreview()
        binding.saveBtn.isEnabled = false
        val savingDialog = createSavingDialog("Saving File")
        savingDialog.show()
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                try {
                    MovieRecorder(applicationContext).save(current, musicUri)
                } catch (e: Exception) {
                    Log.e("DemoActivity", "slideshow not saved", e)
                    null
                }
            }
            if (savingDialog.isShowing) savingDialog.dismiss()
            saving = false
            binding.saveBtn.isEnabled = true
            if (uri == null) {
                showToast("Oops! Something went wrong...")
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startPreview()
                }
                return@launch
            }
            // The saved screen opens once, after the ad has been closed.
            checkAndShowFullScreenAd(onDismiss = true) {
                savedLauncher.launch(
                    Intent(this@DemoActivity, SavedActivity::class.java)
                        .putExtra("video_path", uri.toString())
                )
            }
        }
    }

    /**
     * Called by AppObserver when the app comes back to the foreground on this screen: the screen is
     * covered and the banner paused while the app-open ad shows.
     */
    fun showAppOpenAd() {
        visibleAd = true
        binding.appOpenBackgroundDisableContainer.show()
        binding.smallBannerLayout.adContainer.hide()
        binding.smallBannerLayout.shimmerViewContainer.show()
        Handler(Looper.getMainLooper()).postDelayed({
            showAppOpen(0L) {
                visibleAd = false
                AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true
                if (!isDestroyed) {
                    binding.appOpenBackgroundDisableContainer.hide()
                    onResumeBanner(
                        banner,
                        binding.smallBannerLayout.adContainer,
                        binding.smallBannerLayout.shimmerViewContainer
                    )
                    binding.smallBannerLayout.adContainer.show()
                    binding.smallBannerLayout.shimmerViewContainer.hide()
                }
            }
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        if (!visibleAd) {
            onResumeBanner(
                banner,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer
            )
        }
        startPreview()
    }

    override fun onPause() {
        stopPreview()
        onPauseBanner(banner)
        super.onPause()
    }

    override fun onDestroy() {
        musicPlayer?.release()
        musicPlayer = null
        super.onDestroy()
    }

    companion object {
        /** Set by "add photo": the gallery then starts the editor again with its selection. */
        var requestPhotosClicked = false

        /** Set by the saved screen's home: the editor and then the gallery close. */
        var finishCalled = false

        /** Set when the slideshow was started from My Files. */
        var fromMyFile = false
    }
}
