/*
 * Holds the limit screen's state as an immutable value: both models start null and both amounts
 * start at zero until filled.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel

data class VirtualDebitCardLimitUIState(
    val infoModel: CardLimitInfoModel? = null,
    val amount: Double = 0.0,
    val cardLimitChangeModel: CardLimitChangeModel? = null,
    val defaultAmount: Double = 0.0,
)
