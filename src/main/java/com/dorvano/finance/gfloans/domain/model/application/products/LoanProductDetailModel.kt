/*
 * Carries a loan product's two fee amounts and annual cost rate text, each nullable.
 */
package com.dorvano.finance.gfloans.domain.model.application.products

data class LoanProductDetailModel(
    val formattedLoanAllocationFee: Double? = null,
    val formattedInsuranceFee: Double? = null,
    val formattedAnnualCostRate: String? = null
)
