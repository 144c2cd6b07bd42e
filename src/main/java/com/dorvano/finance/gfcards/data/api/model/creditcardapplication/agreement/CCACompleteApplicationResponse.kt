/*
 * Maps a JSON reply onto nullable fields with matching key names: an application number, display
 * texts, an animation name or image URL, an estimated delivery time and a list of ButtonAction
 * entries.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

/**
 * Any key absent from the JSON leaves its field null, so readers must check each one.
 */
data class CCACompleteApplicationResponse(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "lottieName") val lottieName: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "estimatedDeliveryTime") val estimatedDeliveryTime: String?,
    @Json(name = "buttons") val buttons: List<ButtonAction>?
)
