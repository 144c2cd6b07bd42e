/*
 * Moshi payload carrying a single optional currency code for confirmation.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm

import com.squareup.moshi.Json

data class CurrencyConfirmRequest(
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
)
