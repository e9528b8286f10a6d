package com.example.slideshow.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Transition panel of the slideshow editor (demo_transfer_layout), inflated from its ViewStub on the first transition tap.
 */
class MovieTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
