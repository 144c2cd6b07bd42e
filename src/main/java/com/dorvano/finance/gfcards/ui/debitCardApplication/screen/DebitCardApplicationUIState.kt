/*
 * Holds the screen's two toggle values; null means not set yet.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication.screen

data class DebitCardApplicationUIState(
    val onlineShopping: Boolean? = null,
    val saveToMasterpass: Boolean? = null
)
