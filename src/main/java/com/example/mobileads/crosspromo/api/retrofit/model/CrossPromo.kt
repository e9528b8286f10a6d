package com.example.mobileads.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * The cross-promo ads of one placement (see PanelConstants).
 */
data class CrossPromo(
    @SerializedName("placement") val placement: String?,
    @SerializedName("ads") val ads: CrossPromoAds?
)
