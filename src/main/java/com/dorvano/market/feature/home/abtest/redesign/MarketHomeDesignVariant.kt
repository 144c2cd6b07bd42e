/*
 * Contract for anything that answers which home design version to show, whether from a fixed
 * variant or an experiment scenario.
 */
package com.dorvano.market.feature.home.abtest.redesign

interface MarketHomeDesignVariant {

    val designVersion: MarketHomeDesignVersion

    companion object
}
