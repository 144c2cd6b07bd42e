/*
 * Latitude and longitude that Gson reads from the JSON keys lat and lon; either stays null when
 * the key is missing or null.
 */
package com.dorvano.local.common.model.response

import com.google.gson.annotations.SerializedName

data class ArtisanClientLocationModel(@SerializedName("lat")val lat: Double?,
                                      @SerializedName("lon") val lon: Double?)
