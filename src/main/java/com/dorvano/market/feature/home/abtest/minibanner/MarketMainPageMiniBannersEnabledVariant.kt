/*
 * Lets callers read the mini banner flag without depending on a specific scenario class.
 */
package com.dorvano.market.feature.home.abtest.minibanner

interface MarketMainPageMiniBannersEnabledVariant {

    /**
     * The empty companion object gives a receiver for companion extension members.
     */
    companion object

    val isMiniBannersEnabled: Boolean

}
