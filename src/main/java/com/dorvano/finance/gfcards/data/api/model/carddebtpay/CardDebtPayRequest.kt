/*
 * Pay request body holding request and authorization ids, both null by default.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtpay

import com.squareup.moshi.Json

data class CardDebtPayRequest(
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "authorizationId")
    val authorizationId: String? = null
)
