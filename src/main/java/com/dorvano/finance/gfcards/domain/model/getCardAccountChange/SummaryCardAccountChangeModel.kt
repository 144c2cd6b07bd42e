/*
 * Groups a request id, a list of information rows for display and a warning message into one
 * immutable value, with every field nullable.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class SummaryCardAccountChangeModel(
    val requestId: String?,
    val infos: List<InformationRowViewData>?,
    val warningMessage: String?
)
