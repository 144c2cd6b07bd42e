/*
 * Defines the one-shot effects of a basket detail screen: navigation targets, an empty-basket
 * signal, a fresh-product picker and a walkthrough, each a data object when it carries nothing or
 * a data class holding what its receiver needs.
 */
package com.dorvano.market.feature.newbasket.event

import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecoAdInfo

sealed interface BasketDetailUIEffect {

    data object RouteToLogin : BasketDetailUIEffect

    data object RouteToActivation : BasketDetailUIEffect

    data object GoBack : BasketDetailUIEffect

    data object BasketEmpty : BasketDetailUIEffect

    data class RouteToCheckout(
        val isNewCheckoutEnabled: Boolean,
    ) : BasketDetailUIEffect

    data class RouteToMixAndMatch(
        val promoId: String,
    ) : BasketDetailUIEffect

    data object RouteToStarDeals : BasketDetailUIEffect

    /**
     * The product may be null, and the ad fields default to false and null, so only ad-tech
     * callers need to set them.
     */
    data class RouteToProduct(
        val product: MarketProductBO?,
        val source: String,
        val isFromRecommendedProducts: Boolean,
        val isAdTechProducts: Boolean = false,
        val adTechEventInfo: RecoAdInfo? = null,
    ) : BasketDetailUIEffect

    /**
     * Bundles coordinates with the minimum-amount check response for the checkout walk.
     */
    data class RouteToCheckoutWalk(
        val source: String,
        val latitude: Double,
        val longitude: Double,
        val headerText: String,
        val minAmountCheckResponse: GetMinAmountNotMetCheckResponse,
    ) : BasketDetailUIEffect

    /**
     * The picker model is nullable.
     */
    data class ShowFreshPicker(val freshProductPickerModel: FreshProductPickerModel?) : BasketDetailUIEffect

    data object ShowStarDealsWalkthrough : BasketDetailUIEffect
}
