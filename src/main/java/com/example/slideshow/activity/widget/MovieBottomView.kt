package com.example.slideshow.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Bottom bar of the slideshow editor (demo_bottom_layout): holds the add-photo, filter, music and transition buttons.
 */
class MovieBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
