/*
 * Holds a record that Gson parses from JSON, matching each snake_case key in @SerializedName to a
 * nullable property. Unlike FrameBody, it has no default values and is not Parcelable.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass all twelve arguments, even when the value is null. Gson can build
 * instances without calling this constructor, so absent keys still come out null.
 */
@Keep
data class FrameHeader(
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
    val orientation: String?,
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
