/*
 * Moshi model for one dashboard info item detail; every field is nullable, so missing JSON keys
 * decode as null.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.squareup.moshi.Json

data class GetirMoneyInfoItemDetailResponse constructor(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "color") val color: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "type") val type: String?
)
