/*
 * Collects promo-code add events until the flow ends or the caller is cancelled, handing each
 * event to a new PromoCodeEventCollector.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import kotlinx.coroutines.flow.Flow

class ObservePromoCodeCollect(
    private val flow: Flow<ResponsePromoAddCodeEvent>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        flow.collect(PromoCodeEventCollector(owner))
    }
}
