/*
 * Gson request body for creating an order, carrying promotion and client ids plus a latitude and
 * longitude.
 */
package com.dorvano.table.apiimpl.retrofit.model

import com.google.gson.annotations.SerializedName

data class CreateOrderPostBody(
    @SerializedName("promotionId") val promotionId: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)
