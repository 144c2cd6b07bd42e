/*
 * Holds display-ready buy and sell prices and a trend colour for one currency pair.
 */
package com.dorvano.commonfeatures.model.business

data class MarketRate(
    val currencyPairName: String,
    val purchasePriceFormatted: String,
    val salePriceFormatted: String,
    val priceTrendColourCode: String
)
