/*
 * Collects the carousel flow until it completes or the calling coroutine is cancelled, sending
 * each item through a new CarouselSelectionCollector.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.model.PromoCarouselItemUIModel
import kotlinx.coroutines.flow.Flow

class ObserveCarouselCollect(
    private val flow: Flow<PromoCarouselItemUIModel?>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        flow.collect(CarouselSelectionCollector(owner))
    }
}
