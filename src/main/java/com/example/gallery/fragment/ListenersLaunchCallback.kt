/*
 * Opens the slideshow screen with the fragment's selected images as JSON, but only while the
 * fragment is added and visible and its activity is alive. Otherwise the call does nothing. An
 * intent too large for Binder leads to a toast and a delayed app restart. Any other failure is
 * logged and shown as a toast.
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

class ListenersLaunchCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (fragment.isAdded && fragment.isVisible) {
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                try {
                    val lockedIntent = Intent(fragment.mActivity, DemoActivity::class.java)
                    val imgGson = Gson().toJson(fragment.viewModel.selectedImagesList)
                    lockedIntent.putExtra("images", imgGson)

                    // Rethrows a wrapped TransactionTooLargeException in its own type, so the
                    // catch below sees it.
                    fragment.mActivity.startActivityThrowingTooLarge(lockedIntent)
                } catch (e: TransactionTooLargeException) {
                    // The selection is too large to pass along, so the app is restarted
                    showToasts(
                        fragment.mContext,
                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                    )
                    // Launched in the lifecycle scope because the restart helper suspends for its
                    // delay.
                    fragment.lifecycleScope.launch {
                        fragment.restartAppAfterListenerDelay()
                    }

                } catch (e: Exception) {
                    Log.e("ListenersLaunchCallback", "Could not open the slideshow", e)
                    showToasts(fragment.mContext, "Could not open the slideshow")

                }
            }
        }
    }
}
