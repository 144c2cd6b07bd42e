/*
 * Groups a request id with its payment information rows and interest rate text, each of which may
 * be null.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CashAdvancePaymentInfoModel(
    val requestId: String?,
    val paymentInfo: List<InformationRowViewData>?,
    val interestRateText: String?,
)
