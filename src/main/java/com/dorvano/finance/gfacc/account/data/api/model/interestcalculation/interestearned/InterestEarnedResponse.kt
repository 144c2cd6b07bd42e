/*
 * Response holding an interest amount as a BalanceResponse and a show flag, both left null when
 * the JSON omits them.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class InterestEarnedResponse(
        @Json(name = "amount")
        val amount: BalanceResponse? = null,
        @Json(name = "show")
        val show: Boolean? = null
)
