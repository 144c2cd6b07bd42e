package com.dorvano.market.feature.home.abtest.readybasket

/**
 * Lets callers read the ready basket flow type without depending on a specific scenario class.
 */
interface MarketHomeReadyBasketFlowTypeVariant {

    /**
     * The empty companion object gives a receiver for companion extension members.
     */
    companion object

    val flowType: Int

}
