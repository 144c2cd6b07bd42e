/*
 * Request body sending two flags: whether the card exists and whether it is selected.
 */
package com.dorvano.market.api.model

data class CheckoutFinancePaymentOptionsRequest(
        val hasGetirFinanceCard: Boolean,
        val isGetirFinanceCardSelected: Boolean
)
