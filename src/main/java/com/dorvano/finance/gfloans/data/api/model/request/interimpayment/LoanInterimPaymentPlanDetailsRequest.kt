/*
 * Request body that sends the amount to pay as an optional string, not a number.
 */
package com.dorvano.finance.gfloans.data.api.model.request.interimpayment

import com.squareup.moshi.Json

data class LoanInterimPaymentPlanDetailsRequest(
    @Json(name = "amountToBePaid")
    val amountToBePaid: String? = null
)
