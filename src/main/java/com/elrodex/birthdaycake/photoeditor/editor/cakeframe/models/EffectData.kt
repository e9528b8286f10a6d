/*
 * Pairs an effect name with an Int icon; Gson maps both fields by key.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe.models

import com.google.gson.annotations.SerializedName

data class EffectData(

    @SerializedName("name")
    var name: String,

    @SerializedName("icon")
    var icon: Int
)
