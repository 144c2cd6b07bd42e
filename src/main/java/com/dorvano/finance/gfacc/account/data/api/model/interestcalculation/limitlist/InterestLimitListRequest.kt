/*
 * Serializes one optional account number as the body of the interest limit list request.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestLimitListRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null
) {
}
