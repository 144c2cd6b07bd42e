/*
 * Describes one loan as an immutable value that nests its installment figures and a three-dot menu
 * item; every field is nullable with a null default.
 */
package com.dorvano.finance.gfloans.domain.model.loan

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem

/**
 * referenceNumber, isInsured and numberOfPaidTotalInstallments also exist inside loanInstallment,
 * and nothing here keeps the two copies equal.
 */
data class LoanModel(
    val referenceNumber: String? = null,
    val creditOid: String? = null,
    val issuanceDate: String? = null,
    val loanAmount: Double? = null,
    val installmentAmount: Double? = null,
    val isInsured: Boolean? = null,
    val loanInstallment: LoanInstallmentModel? = null,
    val installmentDate: String? = null,
    val formattedInstallmentDate: String? = null,
    val numberOfPaidTotalInstallments: String? = null,
    val formattedInstallmentDateAndAmount: String? = null,
    val threeDotMenu: DashboardThreeDotMenuItem? = null
)
