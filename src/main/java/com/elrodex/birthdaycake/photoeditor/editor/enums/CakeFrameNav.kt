/*
 * Names the cake frame editor's navigation choices; declaration order sets each constant's
 * ordinal.
 */
package com.elrodex.birthdaycake.photoeditor.editor.enums

enum class CakeFrameNav() {

    CROPPER,
    REPLACE,
    TEXT,
    FILTER,
    BORDER,
    STICKER,
    CAKE,
    TYPE,
    FONT_COLOR,
    FONT_STYLE,
    BG_COLOR,
    NAV_UP,

}
