/*
 * Carries one optional credit identifier, mapped to the JSON key creditOid.
 */
package com.dorvano.finance.gfloans.data.api.model.request.loan

import com.squareup.moshi.Json

data class LoanDetailsRequest(
    @Json(name = "creditOid")
    val creditOid: String? = null,
)
