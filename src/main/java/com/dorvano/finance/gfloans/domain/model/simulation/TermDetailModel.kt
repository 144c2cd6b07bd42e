/*
 * Pairs amount bounds with term bounds and priority terms, each defaulting to null.
 */
package com.dorvano.finance.gfloans.domain.model.simulation

data class TermDetailModel(
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val minTerm: Int? = null,
    val maxTerm: Int? = null,
    val priorityTermList: List<Int>? = null
)
