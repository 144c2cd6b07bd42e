/*
 * Holds the Masterpass flag and the amounts that the setting screen reads from the view model.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

data class VirtualCreditCardApplicationUIState(
    val masterpass: Boolean = false,
    val amount: Double = 0.0,
    val maxAmount: Double? = 0.0,
    val defaultAmount: Double = 0.0
)
