/*
 * Lists every outcome of tapping an info-sheet button; the mapper assigns exactly one per button,
 * with Dismiss as the fallback.
 */
package com.dorvano.promotion.bottomsheet.info

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

sealed interface PromoCodeInfoAction {
    data object Dismiss : PromoCodeInfoAction
    data object RouteCampaigns : PromoCodeInfoAction
    data object RouteLogin : PromoCodeInfoAction
    data object RouteAddress : PromoCodeInfoAction
    /**
     * Payloads stay nullable as received.
     */
    data class ShowCampaignDetail(val promoId: String?) : PromoCodeInfoAction
    data class Redirect(val url: DeeplinkActionBO?) : PromoCodeInfoAction
}
