/*
 * Moshi-mapped element of LoanSimulationLimitResponse.termList that pairs nullable amount bounds
 * and term bounds with a term list. Absent keys stay null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.simulation

import com.squareup.moshi.Json

data class TermDetail(
    @Json(name = "minAmount") val minAmount: Double?= null,
    @Json(name = "maxAmount") val maxAmount: Double?= null,
    @Json(name = "minTerm") val minTerm: Int?= null,
    @Json(name = "maxTerm") val maxTerm: Int?= null,
    @Json(name = "priorityTermList") val priorityTermList: List<Int>?= null
)
