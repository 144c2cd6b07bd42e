/*
 * Carries summary rows, a request id and optional warning text; every field may be null.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class AcceptAgreementModel(
    val summaryList: List<InformationRowViewData>?,
    val requestId: String?,
    val warningText: String?
)
