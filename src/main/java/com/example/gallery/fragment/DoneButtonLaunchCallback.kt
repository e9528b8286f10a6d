package com.example.gallery.fragment

import android.app.Activity
import android.content.Intent
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.gallery.helper.showToasts
import com.example.slideshow.activity.DemoActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Opens the slideshow with the selection whatever the flag says, without checking fragment or
 * activity state.
 */
class DoneButtonLaunchCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        Log.e("Tomas", "ShowInterstitial Called")
        try {
            val lockedIntent = Intent(fragment.mActivity, DemoActivity::class.java)
            // Selection is sent as a JSON string; too large a list fails the launch.
            val imgGson = Gson().toJson(fragment.viewModel.selectedImagesList)
            lockedIntent.putExtra("images", imgGson)
            fragment.mActivity.startActivityThrowingTooLarge(lockedIntent)
        } catch (e: TransactionTooLargeException) {
            // The selection is too large to pass along, so the app is restarted
            showToasts(
                fragment.mContext,
                "Something went wrong...Sorry for Inconvenience... Restarting App!"
            )
            // Runs in lifecycleScope, so the restart is cancelled if the fragment is destroyed
            // first.
            fragment.lifecycleScope.launch {
                fragment.restartAppAfterDelay()
            }

        } catch (e: Exception) {
            Log.e("Tomas", "Slideshow launch failed", e)
            showToasts(fragment.mContext, "Something went wrong...Sorry for Inconvenience...")
        }
    }
}

// startActivity wraps the TransactionTooLargeException of an intent too large for Binder in a
// RuntimeException; this throws it as itself, for the callers' TransactionTooLargeException catch.
internal fun Activity.startActivityThrowingTooLarge(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: RuntimeException) {
        throw (e.cause as? TransactionTooLargeException) ?: e
    }
}
