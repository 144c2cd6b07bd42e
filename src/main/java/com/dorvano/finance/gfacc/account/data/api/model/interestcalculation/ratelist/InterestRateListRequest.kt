/*
 * Moshi model with one optional field, read and written under the JSON key accountNumber.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestRateListRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
)
