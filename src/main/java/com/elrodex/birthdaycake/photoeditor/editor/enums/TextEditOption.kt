/*
 * Lists text edit choices; NULL is an ordinary enum constant, not Kotlin null.
 */
package com.elrodex.birthdaycake.photoeditor.editor.enums

enum class TextEditOption {
    TYPE,
    BG_COLOR,
    TEXT_COLOR,
    TYPEFACE,
    NULL
}
