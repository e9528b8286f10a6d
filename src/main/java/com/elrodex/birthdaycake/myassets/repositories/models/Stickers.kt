/*
 * Holds one sticker pack as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName, and the pack's stickers are kept in items.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. tagTitle
 * is the only var, so it alone can be reassigned after parsing.
 */
data class Stickers (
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
    @SerializedName("items")
    val items: List<StickerItem>?,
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
    var tagTitle: String?,
    @SerializedName("title")
    val title: String?
)
