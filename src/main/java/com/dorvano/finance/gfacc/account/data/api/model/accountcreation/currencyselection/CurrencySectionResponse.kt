/*
 * Moshi model for a currency section response, carrying a list of currency items, a title label
 * and an interest rate title label.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing currencyItemList key becomes an empty list, but an explicit JSON null leaves it null.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CurrencySectionResponse(
    @Json(name = "currencyItemList")
    val currencyItemList: List<CurrencyItemResponse>? = emptyList(),
    @Json(name = "titleLabel")
    val titleLabel: String? = null,
    @Json(name = "interestRateTitleLabel")
    val interestRateTitleLabel: String? = null
)
