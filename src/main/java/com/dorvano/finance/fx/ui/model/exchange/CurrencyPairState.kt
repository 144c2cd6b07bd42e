/*
 * Currency choices for both trade sides; pick resolves a side by direction: PURCHASE gives
 * purchase, SALE gives sell.
 */
package com.dorvano.finance.fx.ui.model.exchange

internal data class CurrencyPairState(
    val sell: CurrencyState = CurrencyState(),
    val purchase: CurrencyState = CurrencyState()
) : ExchangeContext<CurrencyState> {
    override fun pick(direction: ExchangeDirection): CurrencyState = when (direction) {
        ExchangeDirection.PURCHASE -> purchase
        ExchangeDirection.SALE -> sell
    }
}
