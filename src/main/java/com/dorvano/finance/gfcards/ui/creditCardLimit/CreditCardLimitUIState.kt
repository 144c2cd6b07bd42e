package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.UpdateCardLimitResultInfoItemModel

/**
 * Credit Card Limit - UI State
 */
data class CreditCardLimitUIState(
    val isWorkingStatusClickEnabled: Boolean = false,
    val selectedWorkingStatus: KeyValuePair? = null,
    val monthlyIncome: Long? = null,
    val requestedLimit: Long = 0L,
    val requestId: String? = null,
    val regularLimitIncreaseToggle: UpdateCardLimitResultInfoItemModel? = null,
    val amount: Long = 0L,
    val regularLimitIncreaseToggleState: Boolean? = null
)
