/*
 * Holds a card's available limit as a raw number and as preformatted text, with every field
 * nullable.
 */
package com.dorvano.finance.gfcards.domain.model.qrPayment.init

data class AvailableLimitModel(
    val availableBalance : Double?,
    val currencySymbol : String?,
    val formattedAvailableBalance : String?,
    val formattedAvailableBalanceWithOverdraft : String?
)
