/*
 * Holds a filter's label, float matrix and saturation value, each mapped by Gson from its matching
 * JSON key.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe.models

import com.google.gson.annotations.SerializedName

data class FilterData(

    @SerializedName("text")
    var text: String,

    @SerializedName("matrix")
    var matrix: FloatArray,

    @SerializedName("saturation")
    var saturation: Float
)
