/*
 * Carries limit info rows, the current and minimum requested limits, a scale value, a request id
 * and a toggle item, and every field may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CreditCardLimitInfoModel(
    val cardLimitInfos: List<InformationRowViewData>?,
    val cardLimit: Long?,
    val minRequestedLimit: Long?,
    val requestedLimitScale: Long?,
    val requestId: String?,
    val regularLimitIncreaseToggle: UpdateCardLimitResultInfoItemModel?
)
