/*
 * Moshi model of an address-update reply with the request identifier, courier type, a
 * delivery-time title and value pair, and a warning.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress

import com.squareup.moshi.Json

/**
 * No field has a default, so each construction must pass all five values, any of which may be
 * null.
 */
data class UpdateAddressResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "courierType") val courierType: String?,
    @Json(name = "estimatedDeliveryTimeTitle") val estimatedDeliveryTimeTitle: String?,
    @Json(name = "estimatedDeliveryTimeValue") val estimatedDeliveryTimeValue: String?,
    @Json(name = "warningMessage") val warningMessage: String?,
)
