/*
 * Pairs a loan identifier string with a boolean health answer, each defaulting to null.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

data class SaveLoanApplicationRequest(
    @Json(name = "loanId")
    val loanId: String? = null,

    @Json(name = "healthAnswer")
    val healthAnswer: Boolean? = null
)
