/*
 * Routes a tap on a frame by its tag and the user's pro status: rewarded frames open a
 * pre-rewarded dialog, paid frames open the subscription screen, and all others go through an
 * interstitial. The pro check reads AdmobApplicationClass.isProVersion, which TextOnCakeProSetter
 * keeps in step with purchases.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import android.content.Intent
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity

internal class TextOnCakeRewardedClickAction(
    private val body: FrameBody,
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        // A rewarded frame skips the dialog once navigateFromLockAsset is set, for example after a
        // completed ad or a purchase, and so falls to the interstitial branch.
        if (
            body.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion
            && !Constants.navigateFromLockAsset
        ) {
            // The dialog is kept on the fragment, and it gets TextOnCakeRewardedAction for the ad
            // and TextOnCakeBillingAction for the purchase.
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(
                fragment.mActivity.getString(R.string.unlock_this_category),
                fragment.mActivity.getString(R.string.watch_ad_category_desp),
                TextOnCakeRewardedAction(body, fragment),
                TextOnCakeBillingAction(fragment)
            )
            fragment.preRewardedDialog?.show()
        } else if (body.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion) {
            if (fragment.mActivity != null) {
                fragment.startActivity(
                    Intent(
                        fragment.mActivity,
                        ProWithSubscriptionActivity::class.java
                    )
                )
            }
        } else {
            //If not rewarded and not paid then it will go into else so it will show interstitial
            fragment.activity.showInterstitial {
                AppLovinInterstitialLambda(fragment, body).invoke(it)
            }
        }
    }
}
