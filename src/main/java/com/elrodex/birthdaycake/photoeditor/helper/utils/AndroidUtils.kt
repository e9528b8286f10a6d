package com.elrodex.birthdaycake.photoeditor.helper.utils

import android.graphics.Bitmap

object AndroidUtils {
    /**
     * The bitmap scaled to exactly newWidth x newHeight (filtered); the same bitmap when it
     * already has that size.
     */
    fun resizeImageToNewSize(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        if (bitmap.width == newWidth && bitmap.height == newHeight) return bitmap
        return Bitmap.createScaledBitmap(bitmap, newWidth.coerceAtLeast(1), newHeight.coerceAtLeast(1), true)
    }
}
