/*
 * Pairs a request identifier with a cash advance's detail rows.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CashAdvanceDetailModel(
    val requestId: String?,
    val details: List<InformationRowViewData>?
)
