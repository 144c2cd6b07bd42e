/*
 * Closed set of sort options, each a singleton object that carries its string key.
 */
package com.dorvano.market.domain.model.business

/**
 * Each option is one shared object, so assigning type changes it everywhere that option is used.
 */
sealed class MarketFilterSortType(var type: String) {
    object AlphabeticalAsc : MarketFilterSortType("alphabetical_asc")
    object PriceDesc : MarketFilterSortType("price_desc")
    object PriceAsc : MarketFilterSortType("price_asc")
    object Default : MarketFilterSortType("default")
}
