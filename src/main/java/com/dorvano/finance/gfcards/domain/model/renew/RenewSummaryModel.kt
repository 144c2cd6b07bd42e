package com.dorvano.finance.gfcards.domain.model.renew

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * @property requestId Server generated identifier.
 * @property summaryList List holding row information that is displayed at summary page such as; [InformationRowViewData]
 * @property warningText Warning description text for early termination.
 * */
data class RenewSummaryModel(
    val requestId: String?,
    val summaryList: List<InformationRowViewData>?,
    val warningText: String?
)
