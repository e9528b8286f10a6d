/*
 * Lists the text editor's sections: text entry, type, font colour, font style and background
 * colour.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.enums

enum class TextNav {
    TEXT,
    TYPE,
    FONT_COLOR,
    FONT_STYLE,
    BG_COLOR
}
