/*
 * Turns a CurrencyPairResponseWrapper into a CurrencyPair. Every field except
 * showConfirmationDrawer is read from the nested pair through safe calls. So a null pair still
 * gives a CurrencyPair, with an empty code, null currencies, the PURCHASE direction and false
 * flags. Both currencies are converted by CurrencyResponseMapper.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.CurrencyPairResponseWrapper
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

internal object CurrencyPairViewDataMapper : GFMapper<CurrencyPairResponseWrapper, CurrencyPair> {
    override fun map(response: CurrencyPairResponseWrapper): CurrencyPair {
        val pair = response.pair
        // taxableCurrencyHasNoSymbol compares the short name with the symbol, and two nulls count
        // as equal. A null pair or a pair missing both fields therefore gives true.
        return CurrencyPair(
            code = pair?.code.orEmpty(),
            to = pair?.currencyTo?.let { CurrencyResponseMapper.map(it) },
            from = pair?.currencyFrom?.let { CurrencyResponseMapper.map(it) },
            // Missing or unknown directions fall back to PURCHASE
            direction = pair?.direction?.uppercase()?.let { raw ->
                try {
                    // valueOf only matches exact constant names, so the raw text is uppercased
                    // first. For example, "purchase" becomes "PURCHASE" and matches.
                    ExchangeDirection.valueOf(raw)
                } catch (e: Exception) {
                    // valueOf throws for a name that matches no constant, such as a misspelled
                    // one. The exception becomes null here, so the elvis below picks PURCHASE.
                    null
                }
            } ?: ExchangeDirection.PURCHASE,
            isExchangeable = pair?.isExchangeable.orFalse(),
            lowestQuantity = pair?.lowestQuantity,
            highestQuantity = pair?.highestQuantity,
            isTaxExempted = pair?.isTaxExempted.orFalse(),
            taxPercentage = pair?.taxPercentage,
            taxableCurrencyCode = pair?.taxableCurrencyCode,
            taxableCurrencySymbol = pair?.taxableCurrencySymbol,
            taxableCurrencyHasNoSymbol = pair?.taxableCurrencyShortName == pair?.taxableCurrencySymbol,
            showTotalAmountWithTax = pair?.showTotalAmountWithTax.orFalse(),
            showConfirmationDrawer = response.showDrawer.orFalse()
        )
    }
}
