/*
 * Carries a shadow card number and card type as JSON; both fields are nullable and readable only
 * through getters.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class AccountChangeInitRequest(
    @Json(name = "shadowCardNumber")
    private val shadowCardNumber: String?,
    @Json(name = "cardType")
    private val cardType: String?,
) {
    fun getShadowCardNumberValue(): String? = shadowCardNumber
    fun getCardTypeValue(): String? = cardType
}
