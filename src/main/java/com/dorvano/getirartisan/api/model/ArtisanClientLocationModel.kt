/*
 * Gson maps JSON "lat" and "lon" keys here; either stays null if absent.
 */
package com.dorvano.getirartisan.api.model

import com.google.gson.annotations.SerializedName

data class ArtisanClientLocationModel(
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lon") val lon: Double?
)
