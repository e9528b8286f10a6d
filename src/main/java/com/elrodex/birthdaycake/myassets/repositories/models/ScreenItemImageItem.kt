/*
 * Gson model for one image entry in a screen's image list, holding category, file, cover, tag and
 * type data. Every property is nullable, so a JSON key that is absent comes out as null.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

data class ScreenItemImageItem(
	@field:SerializedName("cat_id")
	val catId: Int?,
	@field:SerializedName("category")
	val category: String?,
	@field:SerializedName("cover")
	val cover: String?,
	@field:SerializedName("event")
	val event: String?,
	@field:SerializedName("file")
	val file: String?,
	@field:SerializedName("id")
	val id: Int?,
	@field:SerializedName("screen_index")
	val screenIndex: Int?,
	@field:SerializedName("tag_img")
	val tagImg: String?,
	@field:SerializedName("tag_title")
	val tagTitle: String?,
	@field:SerializedName("title")
	val title: String?,
	@field:SerializedName("type")
	val type: String?,
)
