/*
 * Pairs an optional loan amount with an optional term, both defaulting to null.
 */
package com.dorvano.finance.gfloans.data.api.model.request.simulation

import com.squareup.moshi.Json

data class LoanSimulationCalculationRequest(
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,

    @Json(name = "term")
    val term: Int? = null
)
