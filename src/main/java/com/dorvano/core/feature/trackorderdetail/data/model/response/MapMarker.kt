/*
 * Gson model for a map marker; the icon URL, lat and lon may each arrive null.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class MapMarker(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?
)
