/*
 * Carries a nullable request id and a nullable list of information-row view data as one immutable
 * value.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CashAdvanceEarlyReleaseAcceptingModel (
    val requestId: String?,
    val summaryList: List<InformationRowViewData>?
)
