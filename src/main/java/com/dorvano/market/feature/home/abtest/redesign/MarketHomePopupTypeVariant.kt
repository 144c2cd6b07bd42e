/*
 * Contract for whatever answers which popup type the home page uses.
 */
package com.dorvano.market.feature.home.abtest.redesign

interface MarketHomePopupTypeVariant {

    val popupType: MarketHomePopupTypeVersion

    companion object
}
