/*
 * Moshi model for one currency entry, with optional code, flag URL, label, interest rate and
 * invalid-message strings.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, isAvailableToOpen becomes true when its key is absent, while an
 * explicit JSON null for it makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class CurrencyItemResponse(
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "flagUrl")
    val flagUrl: String? = null,
    @Json(name = "inValidMessage")
    val inValidMessage: String? = null,
    @Json(name = "isAvailableToOpen")
    val isAvailableToOpen: Boolean = true,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "interestRate")
    val interestRate: String? = null,
)
