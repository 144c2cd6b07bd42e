/*
 * Carries the data for accepting a cash advance: summary rows, an info text, a warning text, and
 * the installment count and interest rate already as strings.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * All six properties are nullable but have no defaults, so each must be passed to the constructor.
 */
data class CashAdvanceAcceptingModel(
    val requestId: String?,
    val summaryList: List<InformationRowViewData>?,
    val infoMessage: String?,
    val warningMessage: String?,
    val installmentCountStr: String?,
    val interestRateStr: String?
)
