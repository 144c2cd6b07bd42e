/*
 * Describes one loan product: its identifiers, type, rate texts, title and nested title and detail
 * models.
 */
package com.dorvano.finance.gfloans.domain.model.application.products

import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only isExpanded is non-nullable, defaulting to false; every other field defaults to null.
 */
data class LoanProductModel(
    val formattedInterestRateInfo: String? = null,
    val formattedMonthlyInterestRate: String? = null,
    val loanType: String? = null,
    val loanId: String? = null,
    val loanProductTitleModel: LoanProductTitleModel? = null,
    val loanProductDetailModel: LoanProductDetailModel? = null,
    val isInsurance: Boolean? = null,
    val isOffered: Boolean? = null,
    val isExpanded: Boolean = false,
    val productTitle: TextWrapper? = null
)
