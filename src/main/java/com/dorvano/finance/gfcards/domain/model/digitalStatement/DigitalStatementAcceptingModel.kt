/*
 * Carries a nullable request id and a nullable list of information rows for display.
 */
package com.dorvano.finance.gfcards.domain.model.digitalStatement

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class DigitalStatementAcceptingModel constructor(
    val requestId: String?,
    val summaryList: List<InformationRowViewData>?
)
