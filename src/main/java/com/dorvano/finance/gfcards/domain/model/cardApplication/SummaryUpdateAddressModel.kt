/*
 * Holds the rows, warning text and request id of an address summary, with the rows typed as UI
 * view data.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class SummaryUpdateAddressModel(
    val requestId: String?,
    val items: List<InformationRowViewData>?,
    val warningText: String?
)
