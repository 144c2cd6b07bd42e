/*
 * Carries three optional loan amounts as Doubles rather than text; any amount not supplied stays
 * null.
 */
package com.dorvano.finance.gfloans.domain.model.application.products

data class LoanProductTitleModel(
    val formattedInstallmentAmount: Double? = null,
    val formattedDueAmount: Double? = null,
    val formattedNetLoanAmount: Double? = null,
)
