/*
 * Holds a map's Lottie animation details parsed from JSON.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable; absent keys yield null.
 */
data class LottieAnimation(
    @SerializedName("animationUrl") val animationUrl: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("title") val title: String?
)
