/*
 * Moshi response model holding an account type, a selected currency and a nullable list of
 * currency sections.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, an absent key keeps the null default.
 */
@JsonClass(generateAdapter = true)
data class AccountCurrencySelectionResponse(
    @Json(name = "accountType")
    val accountType: String? = null,
    @Json(name = "currencySectionList")
    val currencySectionList: List<CurrencySectionResponse>? = null,
    @Json(name = "selectedCurrency")
    val selectedCurrency: String? = null,
)
