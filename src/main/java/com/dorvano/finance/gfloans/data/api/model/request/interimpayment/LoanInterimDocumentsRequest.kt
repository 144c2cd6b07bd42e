/*
 * Request body with an optional uniqueAccountId and fingerPrint; unlike the insurance document
 * request, this JSON key keeps the capital P.
 */
package com.dorvano.finance.gfloans.data.api.model.request.interimpayment

import com.squareup.moshi.Json

data class LoanInterimDocumentsRequest(
    @Json(name = "uniqueAccountId")
    val uniqueAccountId: String? = null,
    @Json(name = "fingerPrint")
    val fingerPrint: String? = null
)
