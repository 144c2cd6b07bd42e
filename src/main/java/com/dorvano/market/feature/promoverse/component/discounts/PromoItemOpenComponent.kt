/*
 * Shows a promo's products in a horizontal slider and turns the slider's basket events into
 * campaign events for the caller. A "see all" footer appears only when the promo holds more
 * products than its mechanic value. Tapping the footer sends the same promo-clicked event as the
 * card component. Add and remove events gain the promo id on the way through.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.runtime.Composable
import com.dorvano.market.feature.adtech.HorizontalSliderProducts
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEvent
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import com.dorvano.market.feature.promoverse.model.Promo
import com.dorvano.market.feature.promoverse.toHorizontalWidgetUIData

@Composable
fun PromoItemOpenComponent(
    promo: Promo,
    onEvent: (uiEvent: CampaignUIEvent) -> Unit
) {


    val promoMechanic = promo.fetchPromoMechanic() ?: 0

    val productCount = promo.fetchProductCount() ?: 0

    // Missing values count as 0. For example, a mechanic of 3 with 5 products shows the footer,
    // while 3 with 3, or both null, hides it.
    val canShowSeeAll = productCount > promoMechanic

    HorizontalSliderProducts(
        uiModel = promo.toHorizontalWidgetUIData(),
        isAlone = false,
        onProductClicks = {
            mapBasketEvent(onEvent, promo, it)
        },
        onSeeAllClicked = {
            onPromoClicked(onEvent, promo)
        },
        isFooterVisible = canShowSeeAll,
        labelText = if (canShowSeeAll) promo.fetchProductCount() else null
    )

}

private fun mapBasketEvent(
    onEvent: (uiEvent: CampaignUIEvent) -> Unit,
    promo: Promo,
    basketEvent: BasketDetailUIEvent
) {
    // Add and remove events carry the promo id, while product clicks and visibility changes do
    // not. Remove also drops the position.
    when (basketEvent) {
        is BasketDetailUIEvent.AddProduct -> {
            onEvent(
                CampaignUIEvent.AddProduct(
                    promoId = promo.fetchPromoId(),
                    productId = basketEvent.productId,
                    source = basketEvent.source,
                    adapterPosition = basketEvent.position
                )
            )
        }

        is BasketDetailUIEvent.RemoveProduct -> {
            onEvent(
                CampaignUIEvent.RemoveProduct(
                    promoId = promo.fetchPromoId(),
                    productId = basketEvent.productId,
                    source = basketEvent.source
                )
            )
        }

        is BasketDetailUIEvent.ProductClicked -> {
            onEvent(
                CampaignUIEvent.ProductClicked(
                    productId = basketEvent.productId,
                    adapterPosition = basketEvent.position,
                    source = basketEvent.source
                )
            )
        }

        is BasketDetailUIEvent.VisibleProductsChanged -> {
            // The visible product ids are passed on unchanged as trackIds.
            onEvent(
                CampaignUIEvent.VisibleProductsChanged(
                    trackIds = basketEvent.productIds
                )
            )
        }
    }
}

private fun onPromoClicked(
    onEvent: (uiEvent: CampaignUIEvent) -> Unit,
    promo: Promo
) {
    // The event carries the whole promo and a fixed adapter position of 0.
    onEvent(
        CampaignUIEvent.OnPromoClicked(
            promo = promo,
            adapterPosition = 0
        )
    )
}
