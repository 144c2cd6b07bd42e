/*
 * Turns combined fee and basket detail events into a map overlay on the home view model. Loading
 * events and single fee or basket results are ignored. Only a combined result sets the
 * subscription flag, replaces the overlay and re-sends the banner list.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.business.MapOverlayBO
import com.dorvano.market.domain.model.event.GetCombinedDetailForMainMapEvent
import com.zaltario.extensions.isPresent
import kotlinx.coroutines.flow.FlowCollector

class DetailsForBannerMapCollector(
    private val model: MarketHomeTabViewModel
) : FlowCollector<GetCombinedDetailForMainMapEvent> {

    override suspend fun emit(value: GetCombinedDetailForMainMapEvent) {
        onCombinedDetailEvent(value)
    }

    private suspend fun onCombinedDetailEvent(event: GetCombinedDetailForMainMapEvent) {
        // Only CombinedResult has an effect, so the overlay is never built from just one of the
        // two responses.
        when (event) {
            is GetCombinedDetailForMainMapEvent.Loading -> {
                // No-op
            }
            is GetCombinedDetailForMainMapEvent.FeeResult -> {
                // No-op
            }
            is GetCombinedDetailForMainMapEvent.BasketResult -> {
                // No-op
            }
            is GetCombinedDetailForMainMapEvent.CombinedResult -> {
                val feeResponse = event.feeResponse
                val basketResponse = event.basketResponse

                // A null fee response or badge makes the chain null, and isPresent is then called
                // on that null receiver.
                model.isBannerSubscribed =
                    feeResponse?.deliverySubscriptionBadgeBO?.badgeURL.isPresent()

                // Each text field is null when its source response is null, while
                // show_min_order_info falls back to false.
                val mapOverlayBO = MapOverlayBO(
                    store_name = basketResponse?.title,
                    basket_price = basketResponse?.amountText,
                    time = feeResponse?.title,
                    price = feeResponse?.amountText,
                    show_min_order_info = feeResponse?.isInfoButtonEnabled ?: false,
                    min_amount_icon = feeResponse?.infoButtonImageUrl,
                    deliverySubscriptionBadgeBO = feeResponse?.deliverySubscriptionBadgeBO
                )
                model.updateMapOverlay(mapOverlayBO)
                // Banners are re-sent after the subscription flag and overlay are updated, so
                // passBanners runs with both new values already in place.
                model.passBanners(model.bannerItems)
            }
        }
    }
}
