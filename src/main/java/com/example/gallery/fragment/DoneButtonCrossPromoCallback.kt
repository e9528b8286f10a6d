/*
 * Navigates from a gallery screen to the collage editor once a boolean ready flag arrives, for
 * both GalleryFragment and GalleryFragment1. A false flag navigates at once. A true flag stores
 * the same navigation as the fragment's crossPromoAction and hands it, with the fragment's
 * interstitial launcher, to the cross-promo helper. Either way the selected images are turned into
 * JSON, URI-encoded and put into a deep link path together with the image limit. A
 * TransactionTooLargeException shows a toast and restarts the app after a delay, and other
 * exceptions are logged.
 */
package com.example.gallery.fragment

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.gallery.helper.showToasts
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.EventTracking
import kotlinx.coroutines.launch
import androidx.core.net.toUri
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.delay

/**
 * Implements (Boolean) -> Unit, so an instance can be passed wherever a lambda taking the load
 * flag is expected. The fragment's state is read only when it is invoked.
 */
class DoneButtonCrossPromoCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        if (!isLoaded) {
            // When the fragment is detached or hidden, or its activity is destroyed or finishing,
            // nothing happens at all, and the counter is not incremented either.
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                // Incremented before navigating, so it also counts attempts where navigate then
                // throws.
                EventTracking.IMAGE_REPLACE += 1
                try {
                    // Encoding keeps the JSON's quotes, brackets and slashes inside one path
                    // segment. For example, a limit of 5 gives collageEditorFragment/<encoded
                    // JSON>/5. The whole list travels in the link, so a larger selection means a
                    // longer URI.
                    val uri =
                        Uri.parse("PhotoOnCake://collageEditorFragment/${Uri.encode(Gson().toJson(fragment.viewModel.selectedImagesList))}/${fragment.viewModel.imageLimit}")
                    val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                    fragment.navController.navigate(request)
                } catch (e: TransactionTooLargeException) {
                    showToasts(
                        fragment. mContext,
                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                    )
                    // Launched on the fragment's lifecycleScope, so the restart is cancelled if
                    // that lifecycle is destroyed during the one-second wait.
                    fragment.lifecycleScope.launch {
                        restartAppAfterDelay(fragment)
                    }
                } catch (e: Exception) {
                    // Any other failure is only logged, and the user stays on the gallery.
                    printLog(fragment.mActivity, e.message.toString())
                }
            }
        } else {
            // Navigation is stored here rather than run now. It repeats the checks because the
            // fragment or activity may change state before the action runs.
            fragment.crossPromoAction = {
                try{
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        EventTracking.IMAGE_REPLACE += 1
                        try {
                            val uri =
                                Uri.parse("PhotoOnCake://collageEditorFragment/${Uri.encode(Gson().toJson(fragment.viewModel.selectedImagesList))}/${fragment.viewModel.imageLimit}")
                            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                            fragment.navController.navigate(request)
                        } catch (e: TransactionTooLargeException) {
                            showToasts(
                                fragment. mContext,
                                "Something went wrong...Sorry for Inconvenience... Restarting App!"
                            )
                            fragment.lifecycleScope.launch {
                                restartAppAfterDelay(fragment)
                            }
                        }
                    }
                }catch (e: Exception){
                    // Exceptions other than TransactionTooLargeException, from either the checks
                    // or navigation, end here and are logged.
                    printLog(fragment.mActivity, e.message.toString())
                }
            }
            // The helper receives the stored action and the launcher, and whether and when the
            // action runs is decided inside it.
            fragment.crossPromoAction?.let { action ->
                showInterstitialCrossPromo(
                    fragment.mActivity,
                    action,
                    fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}

// The same callback for GalleryFragment1.
class DoneButtonCrossPromoCallback1(private val galleryFragment: GalleryFragment1) : (Boolean) -> Unit {
    /**
     * p1 is the same load flag: false navigates now, and true defers to the cross-promo helper.
     * The URI is built with toUri, and the restart is written inline.
     */
    override fun invoke(p1: Boolean) {
        if (!p1) {
            if (galleryFragment.isAdded && galleryFragment.isVisible) {
                if (galleryFragment.mActivity.isDestroyed.not() && galleryFragment.mActivity.isFinishing.not()) {
                    EventTracking.IMAGE_REPLACE += 1
                    try {
                        galleryFragment.navController.navigate(
                            NavDeepLinkRequest.Builder.fromUri("PhotoOnCake://collageEditorFragment/${
                                Uri.encode(
                                    Gson().toJson(galleryFragment.viewModel.selectedImagesList)
                                )
                            }/${galleryFragment.viewModel.imageLimit}".toUri()).build()
                        )
                    } catch (e: TransactionTooLargeException) {
                        galleryFragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                        galleryFragment.lifecycleScope.launch {
                            // The one-second pause leaves the toast on screen before restartApp is
                            // called.
                            delay(1000)
                            galleryFragment.mContext.restartApp()
                        }
                    }
                    catch (e: Exception){
                        printLog(galleryFragment.mActivity, e.message.toString())
                    }
                }
            }
        } else {
            // Here the inner catch logs other navigation exceptions itself. The outer catch only
            // sees failures from the checks, and it ignores them.
            galleryFragment.crossPromoAction = {
                try {
                    if (galleryFragment.isAdded &&
                        galleryFragment.isVisible) {
                        if (galleryFragment.mActivity.isDestroyed.not() && galleryFragment.mActivity.isFinishing.not()) {
                            EventTracking.IMAGE_REPLACE += 1
                            try {
                                galleryFragment.navController.navigate(
                                    NavDeepLinkRequest.Builder.fromUri("PhotoOnCake://collageEditorFragment/${
                                        Uri.encode(
                                            Gson().toJson(galleryFragment.viewModel.selectedImagesList)
                                        )
                                    }/${galleryFragment.viewModel.imageLimit}".toUri()).build()
                                )
                            } catch (e: TransactionTooLargeException) {
                                galleryFragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                                galleryFragment.lifecycleScope.launch {
                                    delay(1000)
                                    galleryFragment.mContext.restartApp()
                                }
                            }
                            catch (e: Exception){
                                printLog(galleryFragment.mActivity, e.message.toString())
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            galleryFragment.crossPromoAction?.let {
                galleryFragment.mActivity.showInterstitialCrossPromo(it,galleryFragment.crossPromoInterstitialLauncher)
            }
        }
    }
}
