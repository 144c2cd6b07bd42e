/*
 * Describes an interim payment plan: the numeric term, loan amount, monthly amount and interest
 * rate sit beside separate string fields for the formatted values, a currency and a nested detail
 * model, all nullable.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

data class LoanInterimPaymentPlanDetailsModel(
    val term: Int? = null,
    val loanAmount: Double? = null,
    val monthlyAmount: Double? = null,
    val interestRate: Double? = null,
    val interimPaymentPlanDetailsModel: InterimPaymentDetailModel? = null,
    val formattedLoanAmount: String? = null,
    val formattedMonthlyAmount: String? = null,
    val formattedInterestRate: String? = null,
    val currency: String? = null,
)
