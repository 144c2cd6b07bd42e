/*
 * Holds one card parsed by Moshi, reusing BalanceResponse to carry the card's available limit.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * All fields default to null, so an absent availableLimit gives null rather than an empty balance.
 */
data class CardResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "cardTitle") val cardTitle: String? = null,
    @Json(name = "cardName") val cardName: String? = null,
    @Json(name = "cardNo") val cardNo: String? = null,
    @Json(name = "availableLimit") val availableLimit: BalanceResponse? = null
)
