/*
 * Callback that receives finished text with its color code, optional typeface and background
 * color, and a TextEditOption.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.interfaces

import android.graphics.Typeface

import com.elrodex.birthdaycake.photoeditor.editor.enums.TextEditOption

interface TextEditorListener {
    fun onDone(
        inputText: String,
        colorCode: Int,
        typeface: Typeface? = null,
        bgColor: Int? = null,
        textEditOption: TextEditOption,
    )
}
