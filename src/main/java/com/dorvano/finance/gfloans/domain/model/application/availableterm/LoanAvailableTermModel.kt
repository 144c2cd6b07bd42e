/*
 * Plain holder for a nullable minimum term, maximum term and priority term list, all defaulting to
 * null.
 */
package com.dorvano.finance.gfloans.domain.model.application.availableterm

data class LoanAvailableTermModel(
    val minAvailableTerm: Int? = null,
    val maxAvailableTerm: Int? = null,
    val priorityTermList: List<Int>? = null
)
