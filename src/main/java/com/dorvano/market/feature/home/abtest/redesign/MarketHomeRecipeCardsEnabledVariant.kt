/*
 * Contract for whatever answers whether recipe cards appear on the home page.
 */
package com.dorvano.market.feature.home.abtest.redesign

interface MarketHomeRecipeCardsEnabledVariant {

    val isRecipeCardsEnabled: Boolean

    companion object
}
