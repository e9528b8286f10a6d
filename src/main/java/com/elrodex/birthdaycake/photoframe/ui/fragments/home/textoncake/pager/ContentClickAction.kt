/*
 * Handles a tap on one text-on-cake frame by picking one of three paths from the frame's tag, the
 * pro flag and the shared navigateFromLockAsset flag: show a pre-rewarded dialog, run an ad chain
 * that ends in goNext, or open ProWithSubscriptionActivity. It takes no input of its own and reads
 * and writes the fragment's preRewardedDialog, crossPromoAction and launcher fields. goNext is the
 * only place that navigates to the text-and-greeting editor.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import android.content.Intent

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

class ContentClickAction(
    private val body: FrameBody, private val fragment: TextOnCakeContentFragment
) : Function0<Unit> {
    override fun invoke() {
        // The dialog is shown only for a rewarded frame when the app is not pro and
        // navigateFromLockAsset is false. A pro user tapping a rewarded frame falls through to the
        // ad branch.
        if (body.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset) {
            // The dialog is kept in the fragment's field before show(), so the fragment owns its
            // reference.
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(
                // string resource unlock_this_category
                fragment.mActivity.getString(2132017867),
                // string resource watch_ad_category_desp
                fragment.mActivity.getString(2132017872),
                NavigateToTextAndGreetingLambda(fragment, body), PurchaseProLambda(fragment)
            )
            fragment.preRewardedDialog?.show()
        } else if (!(body.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion)) {
            // This branch runs for every frame except a paid frame in the non-pro app. goNext is
            // taken as a function reference so that each ad callback can call it.
            val allowNavigation = ::goNext
            // A false result from the first interstitial navigates at once. A true result tries
            // the AppLovin interstitial, and only a second true result falls back to the
            // cross-promo interstitial.
            fragment.activity.showInterstitial { dismiss: Boolean ->
                if (!dismiss) {
                    allowNavigation()
                } else {
                    (fragment.activity ?: return@showInterstitial).AppLovinShowInterstitial { dismissed: Boolean ->
                        if (!dismissed) {
                            allowNavigation()
                        } else {
                            // The action is stored on the fragment and then read back, so it is
                            // passed along with the fragment's own launcher.
                            fragment.crossPromoAction = NavigateAfterCrossPromoLambda(fragment, body)
                            val crossPromoAction = fragment.crossPromoAction
                            crossPromoAction?.let {
                                showInterstitialCrossPromo(
                                    fragment.mActivity, it,
                                    fragment.crossPromoInterstitialLauncher
                                )
                            }
                        }
                    }
                }
            }
        } else if (runCatching { fragment.mActivity }.isSuccess) {
            // mActivity is lateinit; only open the pro screen once it has been set
            fragment.startActivity(
                Intent(
                    fragment.mActivity,
                    ProWithSubscriptionActivity::class.java
                )
            )
        }
    }

    // Opens the text editor for the selected frame while the fragment is still shown.
    private fun goNext() {
        // This guard skips navigation once the fragment is detached or hidden, or its activity is
        // finishing.
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
            // The flag stays true only when both flags are true. For example, true with
            // navigateToFramesSelection false clears it.
            Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
            // NavController.navigate throws IllegalArgumentException when the action is unknown
            // from the current destination. The exception is logged rather than crashing.
            try {
                // A frame without a file does not navigate. A null state or id is passed as an
                // empty string.
                body.file?.let { file ->
                    fragment.navController.navigate(
                        TextOnCakeFragmentDirections.actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
                            EditorType.TEXT_ON_CAKE.name,
                            file,
                            body.state ?: "",
                            false,
                            body.id?.toString() ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                fragment.activity?.printLog(e.message ?: "")
            }
        }
    }
}
