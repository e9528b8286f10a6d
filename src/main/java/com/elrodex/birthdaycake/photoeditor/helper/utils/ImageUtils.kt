package com.elrodex.birthdaycake.photoeditor.helper.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.max

object ImageUtils {
    /**
     * Longer side, in pixels, of an image rendered from a collage.
     */
    private const val OUTPUT_IMAGE_SIZE = 1920f

    fun pxFromDp(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Factor from a view of width x height to the rendered image: its longer side becomes
     * OUTPUT_IMAGE_SIZE; a view already that large (or not measured yet) keeps factor 1.
     */
    fun calculateOutputScaleFactor(width: Int, height: Int): Float {
        val longer = max(width, height)
        if (longer <= 0) return 1f
        return max(1f, OUTPUT_IMAGE_SIZE / longer)
    }
}
