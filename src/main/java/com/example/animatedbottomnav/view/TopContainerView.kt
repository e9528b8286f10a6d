/*
 * Draws a fixed drawable and animates it between a resting offset of 100 pixels down and a raised
 * offset derived from the shared item offset, exposing one combined set for selection and one for
 * deselection through AnimatedView. Each combined set plays a translation child and a scale child
 * together, and each child waits out its own start delay, so their timings are staggered rather
 * than simultaneous.
 */
package com.example.animatedbottomnav.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.example.animatedbottomnav.R
import com.example.animatedbottomnav.extension.interpolators
import com.example.animatedbottomnav.extension.scaleAnimator
import com.example.animatedbottomnav.extension.translationYAnimator

class TopContainerView : AppCompatImageView, AnimatedView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.top))
        translationY = 100F
    }

    private val selectScaleAnimator: AnimatorSet =
        AnimatorSet().apply {
            playSequentially(
                this@TopContainerView.scaleAnimator(
                    1F,
                    1F,
                    246L,
                    interpolators[1]
                )
            )
            startDelay = 451L
        }

    /**
     * Starts at 492 ms and runs 287 ms, ending near 779 ms, while the select scale child runs from
     * 451 ms to 697 ms; the raised target is read once, when the view is built.
     */
    private val selectMoveAnimator: AnimatorSet =
        AnimatorSet().apply {
            this@TopContainerView.translationYAnimator(
                100F,
                getItemTransitionYValue(context),
                287L,
                interpolators[0]
            ).let(::play)
            startDelay = 492L
        }

    /**
     * Negates the inherited offset and takes a sixth of it, so an inherited 60 gives -10, lifting
     * the view a sixth as far in the opposite sign.
     */
    override fun getItemTransitionYValue(context: Context): Float =
        -super.getItemTransitionYValue(context) * 1 / 6

    override val selectAnimator: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                selectScaleAnimator,
                selectMoveAnimator
            )
        }
    }

    /**
     * Returns from the raised offset to 100 over 410 ms after a 328 ms delay, ending at 738 ms,
     * while the deselect scale child starts at once and lasts 123 ms.
     */
    private val deselectMoveAnimator: AnimatorSet =
        AnimatorSet().apply {
            this@TopContainerView.translationYAnimator(
                getItemTransitionYValue(context),
                100F,
                410L,
                interpolators[0]
            ).let(::play)
            startDelay = 328L
        }

    private val deselectScaleAnimator: AnimatorSet =
        AnimatorSet().apply {
            playSequentially(
                this@TopContainerView.scaleAnimator(
                    1F,
                    1F,
                    123L,
                    interpolators[1]
                )
            )
        }

    override val deselectAnimator: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                deselectScaleAnimator,
                deselectMoveAnimator
            )
        }
    }
}
