/*
 * Request body holding one optional creditOid, which defaults to null when omitted.
 */
package com.dorvano.finance.gfloans.data.api.model.request.interimpayment

import com.squareup.moshi.Json

data class GetLoanInterimDetailsRequest(
    @Json(name = "creditOid")
    val creditOid: String? = null
)
