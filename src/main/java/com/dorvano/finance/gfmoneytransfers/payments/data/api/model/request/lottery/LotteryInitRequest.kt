/*
 * Names the company and registered bill for starting a lottery flow; both may stay null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery

import com.squareup.moshi.Json

data class LotteryInitRequest(
    @Json(name = "companyId") val companyId: String? = null,
    @Json(name = "registeredBillId") val registeredBillId: String? = null
)
