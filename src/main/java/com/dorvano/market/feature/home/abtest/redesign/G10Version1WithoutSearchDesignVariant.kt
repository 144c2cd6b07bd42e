/*
 * Fixed design variant whose designVersion is always VERSION_1_NO_SEARCH, with no experiment
 * lookup.
 */
package com.dorvano.market.feature.home.abtest.redesign

class G10Version1WithoutSearchDesignVariant :
    MarketHomeDesignVariant {

    override val designVersion: MarketHomeDesignVersion
        get() = MarketHomeDesignVersion.VERSION_1_NO_SEARCH
}
