/*
 * Groups the offered loan products with the approved amount and term, loan amount and term bounds,
 * currency symbol, pre-approval and insurance limit data, and an info message. Every field
 * defaults to null, so a partially filled instance can be built.
 */
package com.dorvano.finance.gfloans.domain.model.application.products

import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Terms and the character limit are Ints, while amounts and limits are Doubles.
 */
data class LoanProductListModel(
    val productList: List<LoanProductModel>? = null,
    val approvedAmount: Double? = null,
    val minAvailableTerm: Int? = null,
    val maxAvailableTerm: Int? = null,
    val isShownHealthQuestion: Boolean? = null,
    val currencySymbol: String? = null,
    val isPreApproved: Boolean? = null,
    val minLoanAmount: Double? = null,
    val maxLoanAmount: Double? = null,
    val approvedTerm: Int? = null,
    val priorityTermList: List<Int>? = null,
    val maxCharacterLimit: Int? = null,
    val preApprovedInsuranceLimit: Double? = null,
    val showPreApprovedInsuranceLimit: Boolean? = null,
    val preApprovedInsuranceLimitKey: String? = null,
    val productInfoMessage: TextWrapper? = null,
    val mixpanelFormattedInterestRate: String? = null
)
