/*
 * Request body carrying an optional authorizationId, null unless the caller sets it.
 */
package com.dorvano.finance.gfloans.data.api.model.request.insurance

import com.squareup.moshi.Json

data class LoanInsuranceCancelExecuteRequest(
    @Json(name = "authorizationId")
    val authorizationId: String? = null
)
