package com.dorvano.market.feature.home

import com.dorvano.market.common.model.ScrollData
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Transform that collects from the given Flow and emits visible recommended items. */
private class ScrollBehaviorTransform(
    private val flow: Flow<Any?>,
    private val viewModel: MarketHomeTabViewModel,
) {
    /**
     * If the flow emits anything but ScrollData, the first emission throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<RecommendedItemListUIModel?>) {
        (flow as Flow<ScrollData>).collect(ScrollItemsCollector(collector, viewModel))
    }
}
