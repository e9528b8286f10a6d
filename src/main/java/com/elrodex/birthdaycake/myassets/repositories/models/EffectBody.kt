/*
 * Describes one effect entry read from JSON through Gson. Each property is mapped to its
 * snake_case key by @SerializedName, and every value is nullable, so callers must handle null for
 * any absent key. The last property, opacityValue, has no annotation and is the only var, so it
 * can be changed after parsing.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Data class equality and copy() cover all twenty-five properties, opacityValue included, so two
 * entries with the same id but different opacity compare unequal.
 */
data class EffectBody(
    @SerializedName("access")
    val access: String?,
    @SerializedName("cat_id")
    val catId: Int?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("dimension")
    val dimension: String?,
    @SerializedName("editor")
    val editor: String?,
    @SerializedName("event")
    val event: String?,
    @SerializedName("i_mask")
    val iMask: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("im_blend")
    val imBlend: String?,
    @SerializedName("img_picker")
    val imgPicker: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("intensity")
    val intensity: String?,
    @SerializedName("mask_bg")
    val maskBg: String?,
    @SerializedName("mask_type")
    val maskType: String?,
    @SerializedName("o_mask")
    val oMask: String?,
    @SerializedName("om_blend")
    val omBlend: String?,
    @SerializedName("orientation")
    val `orientation`: String?,
    @SerializedName("rule")
    val rule: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("tag_img")
    val tagImg: String?,
    @SerializedName("tag_title")
    val tagTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("user_img")
    val userImg: String?,
    @SerializedName("variant")
    val variant: String?,
    var opacityValue: Float = 100f
)
