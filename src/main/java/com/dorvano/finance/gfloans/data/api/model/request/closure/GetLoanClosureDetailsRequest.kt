/*
 * Moshi request body for fetching loan closure details, keyed only by creditOid.
 */
package com.dorvano.finance.gfloans.data.api.model.request.closure

import com.squareup.moshi.Json

data class GetLoanClosureDetailsRequest(
    @Json(name = "creditOid") val creditOid: String? = null
)
