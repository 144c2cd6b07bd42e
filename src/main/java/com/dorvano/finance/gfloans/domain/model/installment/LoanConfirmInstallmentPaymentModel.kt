/*
 * Holds the confirmation data of an installment payment: title, authorization id, signing flag and
 * transaction details.
 */
package com.dorvano.finance.gfloans.domain.model.installment

import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * The signing flag is a nullable Boolean, so null differs from false.
 */
data class LoanConfirmInstallmentPaymentModel(
    val title: TextWrapper? = null,
    val authorizationId: String? = null,
    val isTransactionSignActive: Boolean? = null,
    val transactionDetailModel: LoanInstallmentTransactionDetailModel? = null
)
