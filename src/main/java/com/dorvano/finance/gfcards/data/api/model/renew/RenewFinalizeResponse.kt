/*
 * Holds the renewal finalize reply read by Moshi: nullable texts and a nullable list of
 * ButtonAction entries. Any of these may be null, so each must be checked before use.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

data class RenewFinalizeResponse(
    @Json(name = "lottieUrl")
    val lottieUrl: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "estimatedDeliveryTime")
    val estimatedDeliveryTime: String?,
    @Json(name = "buttons")
    val buttons: List<ButtonAction>?,
    @Json(name = "warningText")
    val warningText: String?
)
