/*
 * Moshi payload with an optional currency type, currency code list and showAll flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection

import com.squareup.moshi.Json

data class AccountCurrencySelectionRequest(
    @Json(name = "currencyType")
    val currencyType: String? = null,
    @Json(name = "currencyCodeList")
    val currencyCodeList: String? = null,
    @Json(name = "showAll")
    val showAll: Boolean? = null,
)
