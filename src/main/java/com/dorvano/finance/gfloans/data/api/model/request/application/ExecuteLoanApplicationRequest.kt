/*
 * Carries one optional transaction ID string, which Moshi serializes under the "transactionId"
 * JSON key.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

data class ExecuteLoanApplicationRequest(
    @Json(name = "transactionId")
    val transactionId: String? = null
)
