/*
 * Decides what happens when a greeting frame is tapped, based on the frame's tag and the pro flag.
 * Rewarded frames show a pre-rewarded dialog that is kept on the fragment. Paid frames open the
 * subscription screen. Every other case shows an interstitial, and InterstitialResultHandler
 * handles its completion.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.content.Intent
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity

class GreetingsItemClickAction(
    private val frameBody: FrameBody,
    private val fragment: GreetingsContentFragment,
) : () -> Unit {
    override fun invoke() {
        // When the user is pro or Constants.navigateFromLockAsset is set, a rewarded frame fails
        // both tag checks and ends up in the interstitial branch.
        if (frameBody.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset){
            val title = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.unlock_this_category)
            val desc = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp)
            // The dialog is stored on the fragment before show() is called, with FrameNavigation
            // and ProVersionAction passed in as its two actions.
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(title, desc, FrameNavigation(fragment, frameBody), ProVersionAction(fragment))
            fragment.preRewardedDialog?.show()
        }else if (frameBody.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion){
            // mActivity is lateinit and may not be set yet
            val activity = try { fragment.mActivity } catch (e: UninitializedPropertyAccessException) { null }
            activity?.let { fragment.startActivity(Intent(it, ProWithSubscriptionActivity::class.java)) }
        } else{
               fragment.activity.showInterstitial(onShowAdCompletedAction = InterstitialResultHandler(fragment,frameBody))
        }
    }
}
