/*
 * Gson model for one vehicle price package, usable wherever a ResponseModel is expected.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: title, description and text map to priceTitle,
 * priceDescription and priceDetailedText, and id maps to packageId.
 */
data class VehiclePriceResponse(
    @SerializedName("title") val priceTitle: String?,
    @SerializedName("description") val priceDescription: String?,
    @SerializedName("text") val priceDetailedText: String?,
    @SerializedName("id") val packageId: Int?,
    @SerializedName("information") val information: String?,
    @SerializedName("strikethroughText") val strikethroughText: String?,
) : ResponseModel
