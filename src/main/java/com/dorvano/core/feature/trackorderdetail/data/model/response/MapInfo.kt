/*
 * Groups what the tracking map shows.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Courier and destination share the MapMarker type; any may be null.
 */
data class MapInfo(
    @SerializedName("courier") val courier: MapMarker?,
    @SerializedName("destination") val destination: MapMarker?,
    @SerializedName("lottie") val lottie: LottieAnimation?
)
