/*
 * Carries shadow card number, card type, currency code and step as JSON; the first two match
 * AccountChangeInitRequest's keys.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class GetAccountChangeRequest(
    @Json(name = "shadowCardNumber")
    private val shadowCardNumber: String?,
    @Json(name = "cardType")
    private val cardType: String?,
    @Json(name = "currencyCode")
    private val currencyCode: String?,
    @Json(name = "step")
    private val step: String?
) {
    fun getShadowCardNumberValue(): String? = shadowCardNumber
    fun getCardTypeValue(): String? = cardType
    fun getCurrencyCodeValue(): String? = currencyCode
    /**
     * Step is a free-form string; no values are checked here.
     */
    fun getStepValue(): String? = step
}
