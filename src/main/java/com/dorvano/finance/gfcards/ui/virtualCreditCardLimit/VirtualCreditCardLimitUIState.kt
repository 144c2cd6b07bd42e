/*
 * Holds the limit screen's immutable state: the loaded info, the amount being typed and the
 * field's default amount.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel

data class VirtualCreditCardLimitUIState(
    val infoModel: VirtualCreditCardLimitInfoModel? = null,
    val amount: Double = 0.0,
    val defaultAmount: Double = 0.0
)
