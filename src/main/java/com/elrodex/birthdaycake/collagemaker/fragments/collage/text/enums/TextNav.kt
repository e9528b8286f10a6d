/*
 * Names the text-editing screens passed to the view model's setActionNavigation.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums

enum class TextNav {
    REPLACE,
    TEXT,
    TYPE,
    FONT_COLOR,
    FONT_STYLE,
    BG_COLOR
}
