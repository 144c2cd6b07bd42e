/*
 * Immutable value pairing one numeric amount with its display text and visibility flags.
 */
package com.dorvano.getirwater.data.model.checkout

data class AmountField(
    val amount: Double,
    val amountText: String,
    val chargeAmount: Boolean,
    val isStruck: Boolean,
    val isVisible: Boolean,
    val text: String
)
