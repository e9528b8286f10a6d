/*
 * Is the second step of the ad chain that AppLovinInterstitialAction starts, and receives the
 * Boolean from the AppLovin interstitial callback. On false, it goes straight to the TEXT_ON_CAKE
 * editor, or shows a toast when the frame has no file. On true, it stores a fresh
 * CakeTextNavigationAction in fragment.crossPromoAction. It then hands that action, the fragment's
 * activity and its crossPromoInterstitialLauncher to showInterstitialCrossPromo.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

internal class CrossPromoInterstitialCallback(
    private val frame: FrameBody,
    private val fragment: FeaturedContentFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        if (!isLoaded) {
            val backgroundFile = frame.file
            if (backgroundFile != null) {
                val editorType = EditorType.TEXT_ON_CAKE.name
                val frameName = frame.state ?: ""
                fragment.navController.navigate(
                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                        editorType, backgroundFile, frameName, false, frame.id.toString()
                    )
                )
            } else {
                showToast(fragment.mContext, "File not Found")
            }
        } else {
            // A new action is created on each call, so the stored field always refers to the
            // latest frame.
            fragment.crossPromoAction = CakeTextNavigationAction(frame, fragment)
            fragment.crossPromoAction?.let { action ->
                showInterstitialCrossPromo(
                    fragment.mActivity, action, fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}
