package com.dorvano.market.feature.home.abtest.redesign

/**
 * Home design versions; type is the Int bucket value the A/B tool resolves.
 */
enum class MarketHomeDesignVersion(val type: Int) {
    DEFAULT(0),
    VERSION_1_NO_SEARCH(1),
    VERSION_1_YES_SEARCH(2)
}
