/*
 * Holds a header record parsed by Gson. It pairs display fields such as title, cover and tag data
 * with the identifying fields id, key and parent.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are read-only and nullable, so callers must handle null for any key
 * missing from the JSON; note that "actionbar" maps to actionBar.
 */
data class EffectHeader(
    @SerializedName("access")
    val access: String?,
    @SerializedName("actionbar")
    val actionBar: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("orientation")
    val `orientation`: String?,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("tag_img")
    val tagImg: String?,
    @SerializedName("tag_title")
    val tagTitle: String?,
    @SerializedName("title")
    val title: String?
)
