package com.example.mobileads.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * One promoted app: its image (adFile) and the link a tap opens.
 */
data class CrossPromoItem(
    @SerializedName("title") val title: String?,
    @SerializedName("adType") val adType: String?,
    @SerializedName("adFile") val adFile: String?,
    @SerializedName("link") val link: String?
)
