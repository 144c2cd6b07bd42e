/*
 * Moshi request body for executing an installment payment, carrying only authorizationId.
 */
package com.dorvano.finance.gfloans.data.api.model.request.installment

import com.squareup.moshi.Json

data class ExecuteInstallmentPaymentRequest(
    @Json(name = "authorizationId") val authorizationId: String? = null
)
