/*
 * Gson model for one screen section, whose image list may be null and may hold null entries.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

data class ScreenItems(
	@field:SerializedName("id")
	val id: Int?,
	@field:SerializedName("imagelist")
	val imageList: List<ScreenItemImageItem?>?,
	@field:SerializedName("title")
	val title: String?,
	@field:SerializedName("actionbar")
	val actionBar: String?,
)
