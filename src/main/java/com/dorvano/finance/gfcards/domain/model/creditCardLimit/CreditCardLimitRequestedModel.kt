/*
 * Pairs a request id with raw key-value limit rows and an optional regular limit increase toggle
 * item.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo

data class CreditCardLimitRequestedModel(
    val requestId: String?,
    val cardLimitInfos: List<KeyValueInfo>?,
    val regularLimitIncreaseToggle: UpdateCardLimitResultInfoItemModel?
)
