/*
 * Request body for card activation, with barcode, last four digits, order data and two toggles,
 * written by Moshi under matching key names.
 */
package com.dorvano.finance.gfcards.data.api.model.cardActivation

import com.squareup.moshi.Json

/**
 * All seven fields are nullable and have no defaults, so each call passes every value explicitly.
 */
data class CardActivationRequest(
    @Json(name = "barcodeNumber")
    val barcodeNumber: String?,
    @Json(name = "lastFourCardNumber")
    val lastFourCardNumber: String?,
    @Json(name = "orderProductType")
    val orderProductType: String?,
    @Json(name = "deliverAndActivate")
    val deliverAndActivate: Boolean?,
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "masterpassToggle")
    val masterpassToggle: Boolean?,
    @Json(name = "ecommerceToggle")
    val ecommerceToggle: Boolean?
)
