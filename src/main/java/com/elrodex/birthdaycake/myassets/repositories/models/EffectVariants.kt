/*
 * Pairs a variant key with its display title, both nullable, as read from JSON.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

data class EffectVariants(
    @SerializedName("key")
    val key: String?,
    @SerializedName("title")
    val title: String?,
)
