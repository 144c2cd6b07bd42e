/*
 * Request body holding a single nullable account number, which Moshi's generated adapter writes
 * under the same key.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestEarnedRequest(
        @Json(name = "accountNumber")
        val accountNumber: String? = null
)
