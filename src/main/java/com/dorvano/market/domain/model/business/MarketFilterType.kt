/*
 * Closed set of filter kinds, tagged with the integers 0, 1 and 2.
 */
package com.dorvano.market.domain.model.business

sealed class MarketFilterType(var type: Int) {
    object SingleSelect : MarketFilterType(0)
    object MultiSelect : MarketFilterType(1)
    object Sort : MarketFilterType(2)
}
