/*
 * Handles an interstitial's outcome by either opening the text-on-cake editor for the body
 * directly, or first showing a cross-promo interstitial whose action opens the same editor.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.agecalculator.common.showToast
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

class FeaturedContentFragmentCrossPromoResult(
    private val body: FrameBody,
    private val fragment: FeaturedContentFragment
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        // With res false, navigation goes straight to the editor, and a null file shows a toast
        // instead.
        if (!res) {
            val localFile = body.file
            if (localFile != null) {
                fragment.navController.navigate(
                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                        EditorType.TEXT_ON_CAKE.name, localFile, body.state ?: "", false, body.id.toString()
                    )
                )

            } else {
                fragment.mContext.showToast("File not Found")
            }

        } else {
            // The action is stored on the fragment and then read back, so the launcher and the
            // fragment refer to the same instance.
            fragment.crossPromoAction=FeaturedContentFragmentCrossPromoAction(body,fragment)
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(
                    action = it,
                    launcher = fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}
