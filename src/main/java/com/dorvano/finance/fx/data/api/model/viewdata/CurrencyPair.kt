/*
 * Holds one currency pair's exchange settings, derives its label and base and quote currencies
 * from the direction, and checks an entered amount against its quantity limits.
 */
package com.dorvano.finance.fx.data.api.model.viewdata

import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.fx.ui.model.exchange.InputValidity

data class CurrencyPair(
    val code: String,
    val to: Currency?,
    val from: Currency?,
    val direction: ExchangeDirection,
    val isExchangeable: Boolean,
    val lowestQuantity: Double?,
    val highestQuantity: Double?,
    val isTaxExempted: Boolean,
    val taxPercentage: Double?,
    val taxableCurrencyCode: String?,
    val taxableCurrencySymbol: String?,
    val taxableCurrencyHasNoSymbol: Boolean,
    val showTotalAmountWithTax: Boolean,
    val showConfirmationDrawer: Boolean,
) {

    /**
     * PURCHASE names the to currency first and SALE names the from currency first; a null currency
     * appears as "null".
     */
    val pairLabel: String = when (direction) {
        ExchangeDirection.PURCHASE -> "${to?.label} / ${from?.label}"
        ExchangeDirection.SALE -> "${from?.label} / ${to?.label}"
    }
    /**
     * Base and quote follow the same order as pairLabel.
     */
    val baseCurrency: Currency? = if (direction == ExchangeDirection.PURCHASE) to else from
    val quoteCurrency: Currency? = if (direction == ExchangeDirection.PURCHASE) from else to

    // Missing limits are treated as 0.0.
    fun validateInput(input: Double): InputValidity =
        when {
            // Zero is checked before the limits; with highestQuantity null, any positive input
            // such as 5.0 is AboveLimit.
            input == 0.0 -> InputValidity.Zero
            input < (lowestQuantity ?: 0.0) -> InputValidity.BelowLimit
            input > (highestQuantity ?: 0.0) -> InputValidity.AboveLimit
            else -> InputValidity.Valid
        }
}
