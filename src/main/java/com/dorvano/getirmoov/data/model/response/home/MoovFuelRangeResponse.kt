/*
 * Gson maps the JSON keys text, minRange, maxRange, stepRange and invisibleStep onto these fields
 * by name, and any key missing from the JSON leaves its field null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

data class MoovFuelRangeResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("minRange")
    val minRange: Int?,
    @SerializedName("maxRange")
    val maxRange: Int?,
    @SerializedName("stepRange")
    val stepRange: Int?,
    @SerializedName("invisibleStep")
    val invisibleStep: Int?
)
