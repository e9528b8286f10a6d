/*
 * Decides what happens after the AppLovin interstitial check for one featured frame. When isLoaded
 * is false, it opens the cake text and greeting screen in TEXT_ON_CAKE mode with the frame's file,
 * state and id. If the frame has no file, it shows a "File not Found" toast instead. When isLoaded
 * is true, it shows the AppLovin interstitial and passes that callback's Boolean to
 * CrossPromoInterstitialCallback, which makes the same choice again for a cross-promo ad.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

internal class AppLovinInterstitialAction(
    private val frame: FrameBody,
    private val fragment: FeaturedContentFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        if (!isLoaded) {
            val backgroundFile = frame.file
            if (backgroundFile != null) {
                val editorType = EditorType.TEXT_ON_CAKE.name
                // A frame with a null state passes an empty name to the editor, so the navigation
                // argument is never null.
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
            // The ad settings keep their defaults; only the result callback is passed
            fragment.mActivity.AppLovinShowInterstitial { shown ->
                CrossPromoInterstitialCallback(frame, fragment).invoke(shown)
            }
        }
    }
}
