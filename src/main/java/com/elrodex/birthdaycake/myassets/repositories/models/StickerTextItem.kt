package com.elrodex.birthdaycake.myassets.repositories.models

import android.graphics.Typeface

/**
 * Data class to hold information about text added on top of a sticker.
 *
 * @property text The text string.
 * @property textColor The color of the text.
 * @property typeface The typeface (font) of the text.
 * @property backgroundColor Optional background color for the text.
 */
data class StickerTextItem(
    var text: String?,
    var textColor: Int,
    var typeface: Typeface?,
    var backgroundColor: Int? = null
)
