/*
 * Decides what tapping a cake-frame category does, from the frame's tag title and the user's pro
 * status. A rewarded tag for a non-pro user opens a pre-rewarded dialog, unless the shared
 * Constants.navigateFromLockAsset flag is set. The dialog's reward choice goes to
 * ShowRewardedAdAndNavigate, and its purchase choice starts a lifetime purchase. A paid tag for a
 * non-pro user opens the subscription screen. Every other case goes through the interstitial flow,
 * then serializes the frame to JSON and navigates to the gallery.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.content.Intent
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.mobileads.helper.showToast
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the no-argument function type, so an instance can be passed directly as a click
 * callback.
 */
class FrameTagAction(
    private val body: FrameBody,
    private val fragment: CakeFrameContentFragment
) : () -> Unit {
    override fun invoke() {
        Log.e("DevTag", "Tag Title is:" + body.tagTitle)
        // All three conditions must hold. A pro user, or one arriving from a lock asset, skips the
        // dialog and reaches the final interstitial branch.
        if ((body.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset)) {

            // The dialog is stored on the fragment before it is shown. The trailing lambda handles
            // the purchase choice.
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(
                fragment.mActivity.getString(R.string.unlock_this_category),
                fragment.mActivity.getString(R.string.watch_ad_category_desp),
                ShowRewardedAdAndNavigate(fragment, body)
            ) {
                if (!com.example.inapp.helpers.Constants.isProVersion()) {
                    val application = fragment.activity?.application
                    // Billing is reached through the application object, so nothing happens if the
                    // application is not MyApp.
                    if (application is MyApp) {
                        // The first entry of SKU_LIST is bought as a lifetime purchase.
                        application.billing?.lifeTimePurchase(
                            fragment.mActivity, com.example.inapp.helpers.Constants.SKU_LIST[0]
                        )
                        // The pro-status LiveData is observed for the fragment's view lifetime, so
                        // ProStatusSetter receives the result and the observer is removed when the
                        // view is destroyed.
                        com.example.inapp.helpers.Constants.isProVersion.observe(
                            fragment.viewLifecycleOwner, Observer(ProStatusSetter)
                        )
                    }
                } else {
                    fragment.mContext.showToast("Already Pro!")
                }
            }
            fragment.preRewardedDialog?.show()


        } else if ((body.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion)) {
            if (fragment.mActivity != null) {
                val i = Intent(fragment.mActivity, ProWithSubscriptionActivity::class.java)
                fragment.startActivity(i)
            }
        } else {
            // If the ad call reports failure, navigation happens at once. Otherwise it waits until
            // the second interstitial call reports that its ad has finished.
            fragment.activity?.showInterstitial(preLoad = true) { isSuccess ->
                if (!isSuccess) {
                    navigateTo(
                        fragment,
                        body
                    )
                } else {
                    fragment.activity?.AppLovinShowInterstitial(
                        onShowAdCompletedAction = {
                            navigateTo(
                                fragment,
                                body
                            )
                        })
                }
            }
        }
    }

    // Opens the gallery for cake frames; restarts the app if the frame data is too large to pass along.
    private fun navigateTo(fragment: CakeFrameContentFragment, body: FrameBody) {
        try {
            val editorType = EditorType.CAKE_FRAMES.name
            // The whole FrameBody travels as one JSON string argument, so its size decides whether
            // the navigation arguments fit in a binder transaction.
            val gson: String = Gson().toJson(body)
            fragment.navController.navigate(
                NavGraphMainDirections.actionGlobalGalleryFragment(
                    false,
                    editorType,
                    1,
                    gson
                )
            )
        } catch (transactionExceptionFrame: TransactionTooLargeException) {
            // The coroutine is tied to the fragment's lifecycle. If the fragment is destroyed
            // during the one-second delay, the restart does not happen.
            fragment.lifecycleScope.launch {
                fragment.mContext.showToast(
                    "Something went wrong...Sorry for Inconvenience... Restarting App!"
                )
                delay(1000)
                fragment.mContext.restartApp()
            }
        } catch (e: Exception) {
            // Any other failure is only logged, using an empty string when the message is null,
            // and the user stays on the current screen.
            printLog(
                fragment.mActivity,
                e.message ?: ""
            )
        }
    }
}
