/*
 * Carries a loan's payment plan, keeping paid and unpaid installments as separate
 * DetailPaymentPlanModel values beside extra InformationModel entries.
 */
package com.dorvano.finance.gfloans.domain.model.paymentplan

import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel
import com.dorvano.finance.gfloans.domain.model.detail.InformationModel

/**
 * Each date is held both raw and formatted; nothing here derives one from the other.
 */
data class LoanPaymentPlanModel (
    val loanApplicationDate: String? = null,
    val loanFinishDate: String? = null,
    val term: String? = null,
    val loanAmount: Double? = null,
    val currencySymbol: String? = null,
    val unpaidInstallmentList: DetailPaymentPlanModel? = null,
    val paidInstallmentList: DetailPaymentPlanModel? = null,
    val additionalInfoArea: List<InformationModel>? = null,
    val formattedLoanApplicationDate: String? = null,
    val formattedLoanFinishedDate: String? = null
)
