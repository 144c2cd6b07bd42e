/*
 * Pairs a request id with its installment periods as titled transaction lists, and either may be
 * null.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleTransactionListData

data class CashAdvanceSeeAllPaymentInfoModel(
    val requestId: String?,
    val installmentPeriods: List<GFTitleTransactionListData>?,
)
