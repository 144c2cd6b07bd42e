/*
 * Holds one loan simulation's figures, including installment, fees, term, rates, pre-approval flag
 * and product list.
 */
package com.dorvano.finance.gfloans.domain.model.simulation

import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel

/**
 * Rates are Strings while amounts are Doubles; every field defaults to null.
 */
data class LoanSimulationCalculationModel(
    val monthlyInterestRate: String? = null,
    val installmentAmount: Double? = null,
    val dueAmount: Double? = null,
    val loanAllocationFee: Double? = null,
    val insuranceFee: Double? = null,
    val term: Int? = null,
    val currencySymbol: String? = null,
    val isPreApproved: Boolean? = null,
    val annualCostRate: String? = null,
    val productList: List<LoanProductModel>? = null,
    val insuranceInfoText: String? = null
)
