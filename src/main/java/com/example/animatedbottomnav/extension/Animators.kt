/*
 * Extension functions that build ready-to-start animators on a view from a given range, duration
 * and interpolator.
 */
package com.example.animatedbottomnav.extension

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

// [0] for moves, [1] for scales.
val interpolators: List<TimeInterpolator> = listOf(DecelerateInterpolator(), OvershootInterpolator())

/**
 * Scales X and Y together in one AnimatorSet, so the duration and interpolator set on the set
 * apply to both.
 */
fun View.scaleAnimator(from: Float, to: Float, duration: Long, interpolator: TimeInterpolator): Animator =
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@scaleAnimator, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(this@scaleAnimator, View.SCALE_Y, from, to)
        )
        this.duration = duration
        this.interpolator = interpolator
    }

/**
 * Animates between absolute translationY values, not offsets from the view's current position.
 */
fun View.translationYAnimator(from: Float, to: Float, duration: Long, interpolator: TimeInterpolator): Animator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, from, to).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
