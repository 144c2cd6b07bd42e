/*
 * Contract for whatever answers whether dynamic cards appear on the home page.
 */
package com.dorvano.market.feature.home.abtest.redesign

interface MarketHomeDynamicCardsEnabledVariant {

    val isDynamicCardsEnabled: Boolean

    companion object
}
