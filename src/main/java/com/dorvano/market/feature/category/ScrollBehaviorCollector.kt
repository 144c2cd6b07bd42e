/*
 * Forwards each scroll data update to the view model as a sponsored product viewed event, always
 * marked as coming from a non-filterable list.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.common.model.ScrollData
import kotlinx.coroutines.flow.FlowCollector

class ScrollBehaviorCollector(
    private val model: CategoryViewModel
) : FlowCollector<ScrollData> {
    override suspend fun emit(value: ScrollData) {
        onScrollData(value)
    }

    private suspend fun onScrollData(scrollData: ScrollData) {
        model.sendSponsoredProductViewedEvent(
            data = scrollData,
            isFilterableList = false
        )
    }
}
