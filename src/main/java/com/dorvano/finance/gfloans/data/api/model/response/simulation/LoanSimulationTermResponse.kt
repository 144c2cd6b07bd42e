/*
 * Moshi-mapped response with two nullable Int term bounds and a nullable Int list. Absent keys
 * stay null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.simulation

import com.squareup.moshi.Json

data class LoanSimulationTermResponse(
    @Json(name = "minAvailableTerm") val minAvailableTerm: Int?= null,
    @Json(name = "maxAvailableTerm") val maxAvailableTerm: Int?= null,
    @Json(name = "priorityTermList") val priorityTermList: List<Int>?= null
)
