/*
 * Pairs a basket icon URL with an amount string.
 */
package com.dorvano.food.domain.model

data class BasketToolbar(
    private val basketIconUrl: String,
    internal val amount: String,
) {
    /**
     * Exposes publicly the amount, which is itself only module-visible.
     */
    val amountValue get() = amount

    val basketIconUrlValue get() = basketIconUrl
}
