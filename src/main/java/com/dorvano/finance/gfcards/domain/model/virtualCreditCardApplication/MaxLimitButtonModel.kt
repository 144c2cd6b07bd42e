/*
 * Carries a data type, label and amount for a max-limit button; each may be null.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

data class MaxLimitButtonModel(
    val dataType: String?,
    val label: String?,
    val amount: Double?
)
