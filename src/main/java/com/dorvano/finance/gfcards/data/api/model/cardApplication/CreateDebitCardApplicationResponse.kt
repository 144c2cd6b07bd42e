/*
 * Moshi model of the server reply after a debit card application is created: display texts, an
 * animation name, a delivery estimate and button actions.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so any key missing from the JSON leaves that property null.
 */
data class CreateDebitCardApplicationResponse(
    @Json(name = "lottieName") val lottieName: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "estimatedDeliveryTime") val estimatedDeliveryTime: String? = null,
    @Json(name = "buttons") val buttons: List<ButtonAction>? = null,
)
