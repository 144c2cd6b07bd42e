/*
 * Wraps the loan list with one shared currency and a deeplink, all nullable, so an absent list
 * stays null rather than empty.
 */
package com.dorvano.finance.gfloans.data.api.model.response.loan

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class LoanListResponse(
    @Json(name = "loanList") val loanList: List<LoanDto>? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null

)
