/*
 * Bundles information rows for a sheet with a request id and info key; every field is nullable.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class VirtualCreditCardLimitSummaryModel(
    val sheetItems: List<InformationRowViewData>?,
    val requestId: String?,
    val infoKey: String?
)
