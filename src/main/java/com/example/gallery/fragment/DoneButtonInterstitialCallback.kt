/*
 * Opens the slideshow screen with the fragment's selected images, serialized to JSON under the
 * "images" extra. When no ad is showing it launches at once, but only if the fragment and activity
 * are still usable. When an ad is showing it stores the same launch as the fragment's cross-promo
 * action and hands it to the cross-promo interstitial along with the fragment's launcher.
 */
package com.example.gallery.fragment

import android.content.Intent
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.gallery.helper.showToasts
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.DemoActivity
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoneButtonInterstitialCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {

    override fun invoke(isAdShowing: Boolean) {
        if (!isAdShowing) {
            // A detached or hidden fragment, or a destroyed or finishing activity, turns the
            // launch into a silent no-op.
            if (fragment.isAdded && fragment.isVisible) {
                if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                    try {
                        val lockedIntent = Intent(fragment.mActivity, DemoActivity::class.java)
                        val imgGson = Gson().toJson(fragment.viewModel.selectedImagesList)
                        lockedIntent.putExtra("images", imgGson)

                        // Rethrows TransactionTooLargeException unwrapped when the JSON extra
                        // exceeds the Binder limit, so the first catch handles it.
                        fragment.mActivity.startActivityThrowingTooLarge(lockedIntent)
                    } catch (e: TransactionTooLargeException) {
                        // The selection is too large to pass along, so the app is restarted
                        showToasts(
                            fragment.mContext,
                            "Something went wrong...Sorry for Inconvenience... Restarting App!"
                        )
                        // The one-second wait runs in the fragment's lifecycle scope, so the
                        // restart is cancelled if that lifecycle ends first.
                        fragment.lifecycleScope.launch {
                            delay(1000)
                            fragment.mContext.restartApp()
                        }

                    } catch (e: Exception) {
                        // Any other failure is only logged, and the user sees no message.
                        Log.e("DoneButtonInterstitial", "Slideshow launch failed", e)
                    }
                }
            }
        } else {

            // The deferred launch passes the selection, as the immediate one does.
            fragment.crossPromoAction = {
                val lockedIntent =
                    Intent(fragment.mActivity, DemoActivity::class.java)
                lockedIntent.putExtra("images", Gson().toJson(fragment.viewModel.selectedImagesList))
                fragment.mActivity.startActivity(lockedIntent)
            }
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(
                    it,
                    fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}
