/*
 * Opens the cake text and greeting screen in TEXT_ON_CAKE mode for one frame. It passes the
 * frame's file as the background, its state (empty when null) as the name, false, and its id as
 * text. CrossPromoInterstitialCallback stores an instance on the fragment and gives it to
 * showInterstitialCrossPromo as the action to run.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

internal class CakeTextNavigationAction(
    private val frame: FrameBody,
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        // There is no lifecycle guard here. Any exception is passed on to the caller.
        val backgroundFile = frame.file
        // Without a file there is nothing to edit, so the user only gets a toast and stays on this
        // screen.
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
    }
}
