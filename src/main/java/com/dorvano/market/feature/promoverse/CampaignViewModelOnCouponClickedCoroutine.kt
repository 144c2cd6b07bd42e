/*
 * Handles a coupon click by converting the coupon to a campaign and tracking it under the COUPON
 * analytics name. It then emits a route effect carrying the active service and the click position.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.feature.promoverse.event.CampaignUIEffect
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent

internal suspend fun CampaignViewModel.onCouponClicked(event: CampaignUIEvent.OnCouponClicked) {
    val coupon = event.readCoupon()
    val campaign = coupon.toCampaignBO()
    val currentService = serviceManager.getCurrentActiveService()
    tracker.trackCampaign(campaign, "promo", event.readPosition(), null, CampaignViewModel.PromoType.COUPON.analyticsName)
    effects.emit(CampaignUIEffect.RouteToSelectedCampaign(campaign, currentService, "promo", event.readPosition()))
}
