package com.example.animatedbottomnav.view

import android.animation.AnimatorSet
import android.content.Context
import com.example.animatedbottomnav.R

/**
 * A part of a tab that animates when the tab is selected and deselected.
 */
interface AnimatedView {
    val selectAnimator: AnimatorSet
    val deselectAnimator: AnimatorSet

    fun getItemTransitionYValue(context: Context): Float =
        context.resources.getDimension(R.dimen.animatedBottomNavigationItemTranslationY)
}
