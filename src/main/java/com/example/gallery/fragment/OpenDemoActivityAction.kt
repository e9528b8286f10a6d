/*
 * Opens DemoActivity with the gallery's selected images, passed as a JSON string in the "images"
 * extra. It only runs while the fragment is added and visible and its activity is neither
 * destroyed nor finishing. A TransactionTooLargeException from startActivityThrowingTooLarge shows
 * a toast and schedules restartAppAfterDelay, and any other exception is logged with Log.e.
 */
package com.example.gallery.fragment

import android.content.Intent
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.gallery.helper.showToasts
import com.example.slideshow.activity.DemoActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

class OpenDemoActivityAction(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        try {
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                try {
                    val intent = Intent(fragment.mActivity, DemoActivity::class.java)
                    // The whole list is serialised into the intent, so the extra grows with the
                    // number of selected images.
                    intent.putExtra("images", Gson().toJson(fragment.viewModel.selectedImagesList))
                    fragment.mActivity.startActivityThrowingTooLarge(intent)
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
        } catch (e: Exception) {
            Log.e("OpenDemoActivityAction", "Failed to open DemoActivity", e)
        }
    }
}
