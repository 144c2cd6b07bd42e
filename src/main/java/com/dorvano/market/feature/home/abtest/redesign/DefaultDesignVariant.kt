/*
 * Supplies a fixed home design with no experiment lookup: its designVersion is always DEFAULT.
 */
package com.dorvano.market.feature.home.abtest.redesign

import javax.inject.Inject

class DefaultDesignVariant @Inject constructor() :
    MarketHomeDesignVariant {

    override val designVersion: MarketHomeDesignVersion
        get() = MarketHomeDesignVersion.DEFAULT
}
