/*
 * Non-null custom-amount input details: a hint amount, its symbol and a title.
 */
package com.dorvano.core.domain.model.business

data class CustomAmountBO (
        val amountHint: Long,
        val amountSymbol: String,
        val amountTitle: String)
