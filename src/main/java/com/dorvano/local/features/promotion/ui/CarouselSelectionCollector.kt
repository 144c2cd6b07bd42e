/*
 * Reports each emitted carousel item to the tab view model as the selected item by its stable id;
 * a null item reports a null id.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.model.PromoCarouselItemUIModel
import kotlinx.coroutines.flow.FlowCollector

class CarouselSelectionCollector(
    private val owner: ArtisanCampaignTabFragment
) : FlowCollector<PromoCarouselItemUIModel?> {
    override suspend fun emit(value: PromoCarouselItemUIModel?) {
        owner.getTabViewModel().onSelectedItemChanged(value?.stableId)
    }
}
