/*
 * Moshi model of the reply after an address update is completed, carrying display content:
 * animation or image URLs, message texts, a delivery estimate, buttons, a warning and a flow
 * value.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so code can build it with any subset of named
 * arguments.
 */
data class CompleteUpdateAddressResponse(
    @Json(name = "lottieUrl")
    val lottieUrl: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "estimatedDeliveryTime")
    val estimatedDeliveryTime: String? = null,
    @Json(name = "buttons")
    val buttons: List<ButtonAction>? = null,
    @Json(name = "warningText")
    val warningText: String? = null,
    @Json(name = "flow")
    val flow: String? = null
)
