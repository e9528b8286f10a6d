/*
 * Gson model of one JSON entry. Each @SerializedName ties a field to its JSON key, and the nested
 * items array parses into EffectBody objects. Every field is nullable, so a missing key reads as
 * null.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

data class FilterEffectsItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("access")
    val access: String?,
    @SerializedName("actionbar")
    val actionBar: String?,
    @SerializedName("orientation")
    val orientation: String?,
    @SerializedName("tag_title")
    val tagTitle: String?,
    @SerializedName("tag_img")
    val tagImg: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("items")
    val items: List<EffectBody>?,
)
