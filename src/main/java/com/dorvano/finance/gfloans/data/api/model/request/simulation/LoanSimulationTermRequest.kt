/*
 * Pairs an optional loan amount with an optional state identifier, both null by default.
 */
package com.dorvano.finance.gfloans.data.api.model.request.simulation

import com.squareup.moshi.Json

data class LoanSimulationTermRequest(
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,
    @Json(name = "stateId")
    val stateId: String? = null,
)
