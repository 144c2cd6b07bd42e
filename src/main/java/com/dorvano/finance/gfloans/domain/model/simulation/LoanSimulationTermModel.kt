/*
 * Holds nullable term bounds and a priority term list, all defaulting to null.
 */
package com.dorvano.finance.gfloans.domain.model.simulation

data class LoanSimulationTermModel(
    val minAvailableTerm: Int? = null,
    val maxAvailableTerm: Int? = null,
    val priorityTermList: List<Int>? = null
)
