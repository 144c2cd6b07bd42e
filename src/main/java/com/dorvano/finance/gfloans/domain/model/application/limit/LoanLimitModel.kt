/*
 * Holds loan amount bounds, a pre-approval flag, a currency symbol, a character cap and
 * pre-approved insurance limit data, every field nullable.
 */
package com.dorvano.finance.gfloans.domain.model.application.limit

/**
 * Nothing here checks that minLoanAmount stays at or below maxLoanAmount.
 */
data class LoanLimitModel(
    val minLoanAmount: Double? = null,
    val maxLoanAmount: Double? = null,
    val isPreApproved: Boolean? = null,
    val currencySymbol: String? = null,
    val maxCharacterLimit: Int? = null,
    val preApprovedInsuranceLimit: Double? = null,
    val showPreApprovedInsuranceLimit: Boolean? = null,
    val preApprovedInsuranceLimitKey: String? = null
)
