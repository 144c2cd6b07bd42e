/*
 * Carries installment figures for one loan as an immutable value with no logic; every field is
 * nullable with a null default, so readers must handle any field being absent.
 */
package com.dorvano.finance.gfloans.domain.model.loan

data class LoanInstallmentModel(
    val remainingInstallmentAmount: Double? = null,
    val totalLoanAmount: Double? = null,
    val formattedInterestRate: String? = null,
    val totalPaidAmount: Double? = null,
    val installmentDetails: List<InstallmentDetailModel>? = null,
    val isInsured: Boolean? = null,
    val isDueDate: Boolean? = null,
    val isLeft3DaysToDueDate: Boolean? = null,
    val remainingDueDay: Int? = null,
    val numberOfPaidTotalInstallments: String? = null,
    val referenceNumber: String? = null
)
