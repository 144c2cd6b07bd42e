/*
 * Maps each scroll position report to the recommended item lists on screen and emits each one to
 * the downstream collector.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.common.model.ScrollData
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that forwards visible recommended items. */
private class ScrollItemsCollector(
    private val collector: FlowCollector<RecommendedItemListUIModel?>,
    private val viewModel: MarketHomeTabViewModel,
) : FlowCollector<ScrollData> {
    override suspend fun emit(value: ScrollData) {
        // Positions index this combined order: home items, additional items, the optional mini
        // banner, then recommended items.
        val items = buildList {
            addAll(viewModel.homeItems)
            addAll(viewModel.additionalItems)
            viewModel.miniBanner?.let { add(it) }
            addAll(viewModel.recommendedItems)
        }
        val start = value.firstVisibleItemPosition
        val end = value.lastVisibleItemPosition
        if (start <= end) {
            // getOrNull skips positions past the end. Example: start 2 and end 4 with three items
            // checks only index 2.
            for (i in start..end) {
                (items.getOrNull(i) as? RecommendedItemListUIModel)?.let { collector.emit(it) }
            }
        }
    }
}
