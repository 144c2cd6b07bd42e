/*
 * Holds an optional currency code, written under the JSON key currencyCode.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.squareup.moshi.Json

data class TimeDepositInputConstantsRequest(
    @Json(name = "currencyCode") val currencyCode: String? = null
)
