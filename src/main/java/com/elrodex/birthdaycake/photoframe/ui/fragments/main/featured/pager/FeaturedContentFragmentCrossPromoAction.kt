package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.agecalculator.common.showToast
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

class FeaturedContentFragmentCrossPromoAction(
    private val body: FrameBody,
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    /**
     * Opens the text-on-cake editor for this body. A null file shows a toast instead. Any
     * navigation exception is passed on to the caller.
     */
    override fun invoke() {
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
    }
}
