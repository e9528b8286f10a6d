package com.elrodex.birthdaycake.myassets.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps the JSON "data" array; the list may be null.
 */
data class ScreenItem(
	@field:SerializedName("data")
	val screenItems: List<ScreenItems>?,
)
