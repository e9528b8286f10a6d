package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the detailed body of a sticker file.
 */
data class StickerBody(
    @SerializedName("cat_id")
    val catId: Int?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("file")
    val file: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("tag_img")
    val tagImg: String?,
    @SerializedName("tag_title")
    val tagTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("variant")
    val variant: String?
)
