/*
 * Two singleton selection methods, with OR carrying 1 and AND carrying 2.
 */
package com.dorvano.market.domain.model.business

sealed class MarketSelectionMethod(var method: Int) {
    object OR : MarketSelectionMethod(1)
    object AND : MarketSelectionMethod(2)
}
