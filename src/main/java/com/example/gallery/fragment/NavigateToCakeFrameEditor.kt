/*
 * Opens the cake frame editor for one file by navigating to a deep link, and serves as the action
 * handed to the cross promo interstitial. It first checks that the fragment and activity are still
 * usable, then counts the image replacement and navigates. If navigation hits
 * TransactionTooLargeException the app restarts, and any other error is logged or dropped.
 */
package com.example.gallery.fragment

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.gallery.models.File
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.EventTracking
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

class NavigateToCakeFrameEditor(
    private val fragment: GalleryFragment1,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        // The outer try also covers the guards and the counter, so a failure there ends the call
        // quietly with nothing done.
        try {
            if (!fragment.isAdded || !fragment.isVisible) return@invoke

            if (fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return@invoke

            // The counter is raised only after both guards pass, so skipped navigations are never
            // counted.
            EventTracking.IMAGE_REPLACE = EventTracking.IMAGE_REPLACE + 1
            try {
                // Now navigate to frame editor
                val deepLink = Uri.parse(
                    "PhotoOnCake://CakeFrameEditorFragment/" +
                            Uri.encode(file.uri) + "/" +
                            EditorType.CAKE_FRAMES.name + "/" +
                            Uri.encode(Gson().toJson(fragment.viewModel.frameDetials))
                )

                val request = NavDeepLinkRequest.Builder
                    .fromUri(deepLink)
                    .build()

                fragment.navController.navigate(request)

            } catch (e: TransactionTooLargeException) {
                // Arguments too large to pass: restart the app
                fragment.lifecycleScope.launch {
                    RestartAppWithToast(fragment).run()
                }
            } catch (e: Exception) {
                printLog(fragment.mActivity, e.message.toString())
            }

        } catch (e: Exception) {
            // Unexpected errors are ignored
        }
    }
}
