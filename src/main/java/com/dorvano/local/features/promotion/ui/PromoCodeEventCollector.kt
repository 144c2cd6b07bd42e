/*
 * Acts only on Success events from adding a promo code: it tells the tab view model a code was
 * added, then asks the promotion view model to reload promotions.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.flow.FlowCollector

class PromoCodeEventCollector(
    private val owner: ArtisanCampaignTabFragment
) : FlowCollector<ResponsePromoAddCodeEvent> {
    override suspend fun emit(value: ResponsePromoAddCodeEvent) {
        // Any event type other than Success is dropped without a reaction.
        if (value is ResponsePromoAddCodeEvent.Success) {
            owner.getTabViewModel().onPromoCodeAdded()
            owner.getPromotionViewModel().reloadPromotions()
        }
    }
}
