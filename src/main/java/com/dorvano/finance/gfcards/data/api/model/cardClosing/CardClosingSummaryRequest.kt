/*
 * Moshi-mapped request body that names a card by type and shadow card number. Both fields are
 * nullable and private, and are read through their accessors.
 */
package com.dorvano.finance.gfcards.data.api.model.cardClosing

import com.squareup.moshi.Json

data class CardClosingSummaryRequest(
    @Json(name = "cardType")
    private val cardType: String?,
    @Json(name = "shadowCardNumber")
    private val shadowCardNumber: String?
) {
    fun getCardTypeValue() = cardType
    fun getShadowCardNumberValue() = shadowCardNumber
}
