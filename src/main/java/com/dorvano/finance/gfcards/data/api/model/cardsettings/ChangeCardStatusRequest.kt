/*
 * Request body for changing a card's status.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.squareup.moshi.Json

/**
 * isActive defaults to false when the caller leaves it out in Kotlin.
 */
data class ChangeCardStatusRequest(
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "isActive") val isActive: Boolean = false,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?
)
