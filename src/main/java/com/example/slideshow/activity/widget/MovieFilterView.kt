package com.example.slideshow.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Filter panel of the slideshow editor (demo_filter_layout), inflated from its ViewStub on the first filter tap.
 */
class MovieFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
