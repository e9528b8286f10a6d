package com.elrodex.birthdaycake.photoeditor.helper.model

import android.graphics.RectF

/**
 * One photo slot of a collage template. bound is the slot's rectangle as fractions (0..1) of
 * the collage's width and height; imagePath is the photo shown in it (a path or URI string), or
 * null while the slot is empty.
 */
class PhotoItem(
    val index: Int,
    val bound: RectF,
    var imagePath: String? = null
)
