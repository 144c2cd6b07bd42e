/*
 * Rating body that Gson writes as note, rating and chips; only chips may be null.
 */
package com.dorvano.local.rateorder.data.model.request

import com.google.gson.annotations.SerializedName

data class ArtisanRateRequest(
    @SerializedName("note")
    val note: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("chips")
    val chips: List<String>?
)
