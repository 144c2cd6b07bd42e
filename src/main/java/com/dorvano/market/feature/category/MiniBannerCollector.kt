/*
 * Turns a successful mini banner result into a mini banner model for the selected category. It
 * then hands that model to the view model together with the page screen name.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.minibanner.MiniBanner
import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.common.feature.minibanner.event.MiniBannerEvent
import kotlinx.coroutines.flow.FlowCollector

class MiniBannerCollector(
    private val model: CategoryViewModel,
    private val categoryPageScreenName: String
) : FlowCollector<MiniBannerEvent> {
    override suspend fun emit(value: MiniBannerEvent) {
        onMiniBannerEvent(value)
    }

    private suspend fun onMiniBannerEvent(event: MiniBannerEvent) {
        // Any other event, and a success with no banners, emits nothing and leaves the view state
        // unchanged.
        if (event is MiniBannerEvent.Success && event.bannerList.isNotEmpty()) {
            // Only the first banner is kept, even when more arrive.
            val miniBanners = listOf(MiniBanner(event.bannerList[0]))
            // With no selected category, or one without an id, the id becomes an empty string.
            val browserObjectId = model.selectedCategory?.id.orEmpty()
            val miniBannerModel = MiniBannerModel(
                miniBanners = miniBanners,
                browserObjectType = 11,
                browserObjectId = browserObjectId,
                pageScreenName = categoryPageScreenName
            )
            model.updateViewStateWithMiniBanner(miniBannerModel, categoryPageScreenName)
        }
    }
}
