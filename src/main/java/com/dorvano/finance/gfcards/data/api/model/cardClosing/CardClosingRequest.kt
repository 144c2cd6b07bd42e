/*
 * Moshi-mapped request body with the same three nullable fields and JSON names as the
 * closing-reason check request. Each private value is read through its get...Value accessor.
 */
package com.dorvano.finance.gfcards.data.api.model.cardClosing

import com.squareup.moshi.Json

data class CardClosingRequest(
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
