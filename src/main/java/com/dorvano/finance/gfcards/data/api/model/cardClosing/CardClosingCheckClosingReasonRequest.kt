/*
 * Moshi-mapped request body that carries a card type, a shadow card number and a closing reason
 * key. All three are nullable and readable only through their get...Value accessors.
 */
package com.dorvano.finance.gfcards.data.api.model.cardClosing

import com.squareup.moshi.Json

data class CardClosingCheckClosingReasonRequest(
    @Json(name = "cardType")
    private val cardType: String?,
    @Json(name = "shadowCardNumber")
    private val shadowCardNumber: String?,
    @Json(name = "closingReasonKey")
    private val closingReasonKey: String?
) {
    fun getCardTypeValue() = cardType
    fun getShadowCardNumberValue() = shadowCardNumber
    fun getClosingReasonKeyValue() = closingReasonKey
}
