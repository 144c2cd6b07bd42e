/*
 * Holds the installment breakdown nested under a loan's loanInstallment key, read by Moshi with
 * every field nullable and null by default. It repeats isInsured, referenceNumber and
 * numberOfPaidTotalInstallments from the parent loan, and nothing here keeps the two copies equal.
 */
package com.dorvano.finance.gfloans.data.api.model.response.loan

import com.squareup.moshi.Json

/**
 * Due-date state arrives as two flags plus a day count, and nothing here checks that they agree.
 */
data class LoanInstallmentDto(
    @Json(name = "remainingInstallmentAmount") val remainingInstallmentAmount: Double? = null,
    @Json(name = "totalLoanAmount") val totalLoanAmount: Double? = null,
    @Json(name = "formattedInterestRate") val formattedInterestRate: String? = null,
    @Json(name = "totalPaidAmount") val totalPaidAmount: Double? = null,
    @Json(name = "installmentDetails") val installmentDetails: List<InstallmentDetailDto>? = null,
    @Json(name = "isInsured") val isInsured: Boolean? = null,
    @Json(name = "isDueDate") val isDueDate: Boolean? = null,
    @Json(name = "isLeft3DaysToDueDate") val isLeft3DaysToDueDate: Boolean? = null,
    @Json(name = "remainingDueDay") val remainingDueDay: Int? = null,
    @Json(name = "numberOfPaidTotalInstallments") val numberOfPaidTotalInstallments: String? = null,
    @Json(name = "referenceNumber") val referenceNumber: String? = null
)
