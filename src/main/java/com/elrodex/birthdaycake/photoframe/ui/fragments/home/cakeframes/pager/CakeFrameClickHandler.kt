/*
 * Decides what tapping a cake frame does, from the frame's tag and the global pro and lock-asset
 * flags. Rewarded frames open a pre-rewarded dialog whose actions lead to purchase or to
 * RewardedInterstitialAction. Paid frames open the subscription screen. Every other case shows an
 * interstitial whose result InterstitialResultHandler turns into gallery navigation.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.content.Intent
import android.util.Log
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity

class CakeFrameClickHandler(
    private val frame: FrameBody,
    private val fragment: CakeFrameContentFragment
) : Function0<Unit> {
    override fun invoke() {
        Log.e("FrameDebug","Tag Title is:"+frame.tagTitle)
        // Constants.navigateFromLockAsset is set to true by NavigateFromLockAssetAction and
        // ProStatusSetter. So once one rewarded unlock has run, a later tap on any rewarded frame
        // skips this dialog and falls through to the interstitial branch.
        if (frame.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset) {
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(
                title = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.unlock_this_category),
                description = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp),
                goProAction = PurchaseProAction(fragment),
                action = RewardedInterstitialAction(
                    fragment = fragment, frame = frame
                )
            )
            fragment.preRewardedDialog?.show()
        } else if (frame.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion) {
            if (fragment.mActivity != null) {
                fragment.startActivity(
                    Intent(
                        fragment.mActivity,
                        ProWithSubscriptionActivity::class.java
                    )
                )
            }
        } else {
            // Pro users tapping a paid frame also land here. So do rewarded frames once the
            // lock-asset flag is set. A null activity skips both the ad and the navigation.
            fragment.activity?.let {
                it.showInterstitial(
                    onShowAdCompletedAction = InterstitialResultHandler(
                        fragment,
                        frame
                    )
                )
            }
        }
    }
}
