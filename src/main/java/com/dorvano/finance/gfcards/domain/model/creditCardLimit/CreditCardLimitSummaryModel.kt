/*
 * Holds summary rows, a request id and a decrease info key, and as a plain class it compares by
 * identity and has no copy.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

class CreditCardLimitSummaryModel(
    val summaryList: List<InformationRowViewData>?,
    val requestId: String?,
    val limitDecreaseInfoKey: String?
)
