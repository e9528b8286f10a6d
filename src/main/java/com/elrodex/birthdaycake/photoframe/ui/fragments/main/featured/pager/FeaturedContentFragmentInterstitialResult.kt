/*
 * Opens the text-on-cake editor for the body directly, or first shows an AppLovin interstitial
 * whose completion goes to FeaturedContentFragmentCrossPromoResult, which may add a cross-promo ad
 * before the editor.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.agecalculator.common.showToast
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

class FeaturedContentFragmentInterstitialResult(
    private val body: FrameBody,
    private val fragment: FeaturedContentFragment
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        // A false res opens the editor directly, or shows a toast when the body has no file.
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
            // When the fragment has no activity, fragment.activity is null and neither the ad nor
            // the editor opens.
            fragment.activity?.AppLovinShowInterstitial(onShowAdCompletedAction = FeaturedContentFragmentCrossPromoResult(body,fragment))
        }
    }
}
