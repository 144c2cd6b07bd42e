/*
 * Describes one amount line: its value, display texts and flags for charging, strike-through and
 * visibility.
 */
package com.dorvano.getirwater.network.model.checkout

data class AmountField(
        val amount: Double,
        val amountText: String,
        val chargeAmount: Boolean,
        val isStruck: Boolean,
        val isVisible: Boolean,
        val text: String,
)
