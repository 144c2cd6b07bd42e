/*
 * Holds an optional first payment date as a plain string, with no format checked here.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

data class UpdateLoanApplicationRequest(
    @Json(name = "firstPaymentDate")
    val firstPaymentDate: String? = null
)
