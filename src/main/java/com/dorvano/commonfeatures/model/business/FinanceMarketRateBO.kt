/*
 * Pairs a last-update string with a list of market rates.
 */
package com.dorvano.commonfeatures.model.business

data class FinanceMarketRateBO(
    val lastUpdate: String,
    val marketRateList: List<MarketRate>,
)
