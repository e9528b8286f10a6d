/*
 * Groups a placement's promos by format, icon and interstitial, and Gson leaves a list null when
 * its key is missing.
 */
package com.example.mobileads.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

data class CrossPromoAds(
    @SerializedName("icon") val icon: List<CrossPromoItem>?,
    @SerializedName("interstitial") val interstitial: List<CrossPromoItem>?
)
