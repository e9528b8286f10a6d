/*
 * Immutable value holding a font's directory, name and file strings, compared by value.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.model

data class Font(
    val directory: String,
    val name: String,
    val file: String,
)
