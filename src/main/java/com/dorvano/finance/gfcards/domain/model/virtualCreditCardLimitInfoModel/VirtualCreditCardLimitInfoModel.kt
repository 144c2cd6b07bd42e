/*
 * Groups a maximum-limit model with a request id and title.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel

data class VirtualCreditCardLimitInfoModel(
    val maxLimit: MaxLimitModel?,
    val requestId: String?,
    val title: String?
)
