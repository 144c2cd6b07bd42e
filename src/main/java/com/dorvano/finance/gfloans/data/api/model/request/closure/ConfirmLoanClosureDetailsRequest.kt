/*
 * Moshi request body for confirming a loan closure, carrying account, credit and
 * insurance-cancellation answer; every field is optional and defaults to null.
 */
package com.dorvano.finance.gfloans.data.api.model.request.closure

import com.squareup.moshi.Json

data class ConfirmLoanClosureDetailsRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "insuranceCancellationAnswer") val insuranceCancellationAnswer: Boolean? = null,
)
