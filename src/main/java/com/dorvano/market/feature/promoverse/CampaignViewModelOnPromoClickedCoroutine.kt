/*
 * Handles a promo click in the same way as a coupon click. It converts with promoToCampaignBO and
 * tracks under the DISCOUNT analytics name, and tracking runs before the route effect is emitted.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.feature.promoverse.event.CampaignUIEffect
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent

internal suspend fun CampaignViewModel.onPromoClicked(event: CampaignUIEvent.OnPromoClicked) {
    val promo = event.readPromo()
    val campaign = promo.promoToCampaignBO()
    val currentService = serviceManager.getCurrentActiveService()
    tracker.trackCampaign(campaign, "promo", event.readPosition(), null, CampaignViewModel.PromoType.DISCOUNT.analyticsName)
    effects.emit(CampaignUIEffect.RouteToSelectedCampaign(campaign, currentService, "promo", event.readPosition()))
}
