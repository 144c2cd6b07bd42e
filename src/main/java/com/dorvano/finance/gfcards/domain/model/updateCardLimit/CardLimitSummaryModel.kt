/*
 * Holds a card limit summary: a request id, rows to display and optional tooltip text, all
 * nullable.
 */
package com.dorvano.finance.gfcards.domain.model.updateCardLimit

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CardLimitSummaryModel(
    val requestId: String?,
    val summaryList: List<InformationRowViewData>?,
    val toolTipText: String?
)
