/*
 * Hosts the image cropper that sits between choosing a picture and the cake frame editor. onCreate
 * copies the image URI string and the JSON frame from the arguments into the view model.
 * onCreateView then starts analytics, the banner, an async Glide load and the button listeners.
 * Rotate, flip and ratio choices all act on the shared crop view. The confirm buttons write the
 * cropped bitmap to one cache file and deep-link to the editor with that file's content URI and
 * the frame re-encoded as JSON. The banner and flipJob fields carry state between the view setup
 * and the resume and pause callbacks.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.cropper.CropImageView
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showInterstitial
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FragmentCropBinding
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.adapter.ResizeAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import javax.inject.Inject

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the ResizeAdapter listener, so taps in the ratio list arrive in onResizeClick as
 * adapter positions.
 */
@AndroidEntryPoint
class CropFragment : Hilt_CropFragment(), ResizeAdapter.OnResizeClickListener {

    private var _binding: FragmentCropBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: CropViewModel by viewModels()
    /**
     * Assigned in onCreate, before any view exists, and used by every back and forward navigation
     * below.
     */
    lateinit var navController: NavController
    /**
     * Created in initViews and handed to the resume and pause helpers, so those calls act on the
     * same ad instance.
     */
    var banner: Banner? = null
    private lateinit var mContext: Context
    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private lateinit var mActivity: AppCompatActivity

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Holds the latest flip coroutine so a new flip tap, or onPause, can cancel one still running.
     */
    var flipJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        viewModel.imageUri = arguments?.getString("finalImage").orEmpty()
        // Gson returns null for a null string, so a missing "frame" entry falls through to the
        // empty FrameBody, just as missing arguments do.
        viewModel.frame = arguments?.let {
            val g = Gson()
            val s = it.getString("frame")
            g.fromJson<FrameBody>(s, object : TypeToken<FrameBody>() {}.type)
        } ?: FrameBody()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCropBinding.inflate(inflater, container, false)
        initViews(binding)
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity.onResumeBanner(
            banner = banner,
            frameLayout = binding.smallBannerLayout.adContainer,
            shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending flip so it does not touch the view while the screen is paused.
        flipJob?.cancel()
        activity.onPauseBanner(
            banner = banner
        )
    }

    private fun initViews(binding: FragmentCropBinding) {
        // Featured flows log their event with the tracked category. Cake frame flows log theirs
        // without one. Any other track logs nothing.
        if(Constants.navigationTrack == "featured"){
            firebase.pushEvent(NewEventKeys.FEATURE_FRAME_CROPPER_SCREEN, Constants.categoryTrack)
        } else if(Constants.navigationTrack == EditorType.CAKE_FRAMES.name){
            firebase.pushEvent(NewEventKeys.CAKE_FRAMES_CROPPER_SCREEN, null)
        }
        banner = Banner()
        activity.showAdaptiveBanner(
            banner = banner,
            frameLayout = binding.smallBannerLayout.adContainer,
            shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer,
        )
        initCropper(binding)
        initListeners(binding)
    }

    private fun initCropper(binding: FragmentCropBinding) {
        viewModel.display = resources.displayMetrics
        viewModel.density = resources.displayMetrics.density
        viewModel.dWidth = viewModel.display.widthPixels
        // Usable height leaves out 150 dp. For example, with 2400 px and density 2.75, this is
        // 2400 − 412.5 = 1987.5, stored as 1987.
        viewModel.dHeight = (viewModel.display.heightPixels - (150 * viewModel.density)).toInt()
        try {
            activity?.let {
                // The time-based signature gives each load a new cache key, so a URI whose file
                // was rewritten, such as the reused tempBMP, is decoded again. override(700) caps
                // the decode size.
                Glide.with(mActivity).asBitmap().override(700)
                    .signature(ObjectKey(System.currentTimeMillis())).load(viewModel.imageUri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            viewModel.originalBitmap = resource
                            binding.cropImageView.setImageBitmap(viewModel.originalBitmap)
                            // The ratio list gets its adapter only after the bitmap arrives, so
                            // onResizeClick cannot run against an empty crop view.
                            binding.listResize.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                            binding.listResize.adapter = ResizeAdapter(mContext, this@CropFragment)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // The load is tied to the activity, so it may end after this screen left.
                            if (!isAdded) return
                            showToast(mContext, "No Image...")
                            navController.navigateUp()
                        }
                    })
            }
        } catch (e: FileNotFoundException) {
            // The load is asynchronous, so these catches only cover the synchronous request setup.
            // Decode failures arrive in onLoadFailed instead.
            e.printStackTrace()
            showToast(mContext, "No Image...")
            navController.navigateUp()
        } catch (e: OutOfMemoryError) {
            // Requests a collection after an allocation failure before leaving the screen.
            System.gc()
            showToast(mActivity, "Please Try Again Something went wrong...")
            navController.navigateUp()
        }

    }


    private fun initListeners(binding: FragmentCropBinding) {
        binding.homeUpBtn.setOnClickListener {
            navController.navigateUp()
        }
        binding.cropCancel.setOnClickListener {
            // The click count and replaceImage are updated before the null check below, so they
            // change even when no crop is produced.
            checkAndUpdateClickCount()
            navController.navigateUp()
        }
        binding.cropConfirm.setOnClickListener {
            checkAndUpdateClickCount()
            Constants.replaceImage = false
            if(Constants.navigationTrack == "featured"){
                firebase.pushEvent(NewEventKeys.FEATURE_FRAME_CROPPER_SCREEN_DONE_BTN, Constants.categoryTrack)
            }
            // A null crop ends the click without navigating.
            viewModel.originalBitmap = binding.cropImageView.croppedBitmap ?: return@setOnClickListener
            // Every confirm writes to the same file name, so each crop overwrites the last.
            // Quality 100 keeps the JPEG as close to the crop as the format allows.
            val bmpFile = File(mActivity.cacheDir, "tempBMP")
            FileOutputStream(bmpFile).use { out ->
                viewModel.originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            try {
                // The authority must match a provider declared for the app. getUriForFile throws
                // IllegalArgumentException when the file lies outside that provider's paths, and
                // the catch below only logs it.
                val uriFinalImage: Uri? = FileProvider.getUriForFile(mContext, "com.elrodex.birthdaycake.photoframe.provider", bmpFile)
                if (uriFinalImage != null) {
                    val request =NavDeepLinkRequest.Builder
                        .fromUri("PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(uriFinalImage.toString())}/${EditorType.CAKE_FRAMES.name}/${Uri.encode(Gson().toJson(viewModel.frame))}".toUri())
                        .build()

                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.cakeFrameEditorFragment, true) // inclusive = true also pops the destination itself
                        .build()

                    // Perform the navigation
                    navController.navigate(request, navOptions = navOptions)
                }
            } catch (e: Exception) {
                printLog(this@CropFragment, e.message?.toString() ?: "")
            }
        }
        binding.cropConfirmTop.setOnClickListener {
            // Unlike cropConfirm, this button checks for a crop before any side effect, so a null
            // crop changes no counters or flags.
            val cropped = binding.cropImageView.croppedBitmap
            if (cropped != null) {
                checkAndUpdateClickCount()
                Constants.replaceImage = false
                if(Constants.navigationTrack == "featured"){
                    firebase.pushEvent(NewEventKeys.FEATURE_FRAME_CROPPER_SCREEN_DONE_BTN, Constants.categoryTrack)
                }
                viewModel.originalBitmap = cropped
                val bmpFile = File(mActivity.cacheDir, "tempBMP")
                FileOutputStream(bmpFile).use { out ->
                    viewModel.originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                try {
                    val uriFinalImage: Uri? = FileProvider.getUriForFile(mContext, "com.elrodex.birthdaycake.photoframe.provider", bmpFile)
                    if (uriFinalImage != null) {
                        // If the fragment is detached, activity is null and the file is written
                        // but no ad or navigation follows.
                        activity?.let { ac ->
                            ac.showInterstitial {
                                // Navigation happens on both branches. The true branch first
                                // passes through AppLovinShowInterstitial. Like cropConfirm,
                                // both replace the editor the crop was opened from.
                                if (!it) {
                                    val request =NavDeepLinkRequest.Builder
                                        .fromUri("PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(uriFinalImage.toString())}/${EditorType.CAKE_FRAMES.name}/${Uri.encode(Gson().toJson(viewModel.frame))}".toUri())
                                        .build()

                                    navController.navigate(request, NavOptions.Builder().setPopUpTo(R.id.cakeFrameEditorFragment, true).build())
                                }else{
                                    // Fall back to the AppLovin interstitial before navigating
                                    activity?.let { ac1 ->
                                        ac1.AppLovinShowInterstitial {
                                            val request =NavDeepLinkRequest.Builder
                                                .fromUri("PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(uriFinalImage.toString())}/${EditorType.CAKE_FRAMES.name}/${Uri.encode(Gson().toJson(viewModel.frame))}".toUri())
                                                .build()

                                            navController.navigate(request, NavOptions.Builder().setPopUpTo(R.id.cakeFrameEditorFragment, true).build())
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    printLog(this@CropFragment, e.message?.toString() ?: "")
                }
            }
        }
        binding.cropRotateLeft.setOnClickListener {
            checkAndUpdateClickCount()
            // Rotation is delegated to the crop view, 90 degrees counter-clockwise here and
            // clockwise on the next button.
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        }
        binding.cropRotateRight.setOnClickListener {
            checkAndUpdateClickCount()
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
        binding.flipHorizontal.setOnClickListener {
            checkAndUpdateClickCount()
            // Highlights the horizontal option and greys the vertical one, so exactly one flip
            // option looks selected after a tap.
            setSelectedColor(binding.flipHorizontalIv)
            setSelectedColor(binding.flipHorizontalTv)
            unSetSelectedColor(binding.flipVerticalIv)
            unSetSelectedColor(binding.flipVerticalTv)

            // Flips whatever bitmap the view currently shows, so a second tap mirrors the result
            // back. The pixel copy runs on the IO dispatcher and only the view update returns to
            // Main.
            binding.cropImageView.imageBitmap?.let { sourceBitmap ->
                flipJob?.cancel()
                flipJob = lifecycleScope.launch(Dispatchers.IO) {
                    val flippedBitmap = flip(sourceBitmap, 0)
                    withContext(Dispatchers.Main) {
                        binding.cropImageView.setImageBitmap(flippedBitmap)
                    }
                }
            }
        }
        binding.flipVertical.setOnClickListener {
            checkAndUpdateClickCount()
            // Same as the horizontal flip with the roles swapped, using type 1.
            setSelectedColor(binding.flipVerticalTv)
            setSelectedColor(binding.flipVerticalIv)
            unSetSelectedColor(binding.flipHorizontalIv)
            unSetSelectedColor(binding.flipHorizontalTv)
            binding.cropImageView.imageBitmap?.let { sourceBitmap ->
                flipJob?.cancel()
                flipJob = lifecycleScope.launch(Dispatchers.IO) {
                    val flippedBitmap = flip(sourceBitmap, 1)
                    withContext(Dispatchers.Main) {
                        binding.cropImageView.setImageBitmap(flippedBitmap)
                    }
                }
            }
        }

    }

    /**
     * Text overload of the highlight: sets the purple colour directly.
     */
    private fun setSelectedColor(tv: TextView) {
        val c = ContextCompat.getColor(mContext, R.color.purple)
        tv.setTextColor(c)
    }

    /**
     * Image overload: tints the current drawable to purple through an SRC_IN filter, so only the
     * icon's opaque pixels take the colour.
     */
    private fun setSelectedColor(imageView: ImageView) {
        val drawable = imageView.drawable
        val c = ContextCompat.getColor(mContext, R.color.purple)
        drawable.colorFilter = PorterDuffColorFilter(c, PorterDuff.Mode.SRC_IN)
    }

    private fun unSetSelectedColor(tv: TextView) {
        // Resets text to the grey taken from the agecalculator module's resources.
        val c = ContextCompat.getColor(mContext, com.example.agecalculator.R.color.dark_grey_1)
        tv.setTextColor(c)
    }

    /**
     * Resets the icon tint to the same grey with the same SRC_IN filter.
     */
    private fun unSetSelectedColor(imageView: ImageView) {
        val drawable = imageView.drawable
        val c = ContextCompat.getColor(mContext, com.example.agecalculator.R.color.dark_grey_1)
        drawable.colorFilter = PorterDuffColorFilter(c, PorterDuff.Mode.SRC_IN)
    }

    // type 0 mirrors horizontally, type 1 vertically; any other type returns src unchanged
    fun flip(src: Bitmap, type: Int): Bitmap {
        val matrix = Matrix()

        if (type == 0) {
            // A negative x scale mirrors left to right, and a negative y scale mirrors top to
            // bottom.
            matrix.preScale(-1.0f, 1.0f)
        } else if (type == 1) {
            matrix.preScale(1.0f, -1.0f)
        } else {
            return src
        }
        // createBitmap applies the matrix and shifts the result back into bounds, so a 400×300
        // source gives a mirrored 400×300 bitmap. Passing true filters the pixels as they are
        // copied.
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    /**
     * Positions follow the ResizeAdapter order. Built-in modes cover fit, free, 3:4, 4:3, 9:16 and
     * 16:9. The rest call setCustomRatio. Positions outside 0 to 11 change nothing.
     */
    override fun onResizeClick(position: Int) {
        when (position) {
            0 -> {
                // Position 0 sets the crop frame to fit the image.
                binding.cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
            }

            1 -> {
                // Position 1 lets the frame be resized freely, with no ratio lock.
                binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
            }

            2 -> {
                // Position 2 locks the frame to a square.
                binding.cropImageView.setCustomRatio(1, 1)
            }

            3 -> {
                // Position 3 passes 4 and 5 to setCustomRatio.
                binding.cropImageView.setCustomRatio(4, 5)
            }

            4 -> {
                binding.cropImageView.setCustomRatio(2, 3)
            }

            5 -> {
                // Position 5 passes 3 and 2, the reverse of position 4.
                binding.cropImageView.setCustomRatio(3, 2)
            }

            6 -> {
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4)
            }

            7 -> {
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3)
            }

            8 -> {
                // Positions 8 and 9 pass 1 and 2, then 2 and 1, to setCustomRatio.
                binding.cropImageView.setCustomRatio(1, 2)
            }

            9 -> {
                binding.cropImageView.setCustomRatio(2, 1)
            }

            10 -> {
                // Positions 10 and 11 use the crop view's built-in 9:16 and 16:9 modes.
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
            }

            11 -> {
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9)
            }
        }
    }

}
