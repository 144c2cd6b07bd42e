package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] decorator that filters out list-state changes where no items are visible.
 *
 * Emitted elements pass through only when [Pair.first] (the [LazyListLayoutInfo]) contains
 * at least one visible item.
 */
internal class VisibleRangeFilterFlow(
    private val source: Flow<Pair<LazyListLayoutInfo, List<PromotionListItem>>>,
) : Flow<Pair<LazyListLayoutInfo, List<PromotionListItem>>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<LazyListLayoutInfo, List<PromotionListItem>>>,
    ) {
        // Layouts with an empty visibleItemsInfo are dropped, so collectors only see layouts with
        // at least one visible item; the item list is forwarded unchanged.
        source.collect { value ->
            if (value.first.visibleItemsInfo.isNotEmpty())
                collector.emit(value)
        }
    }
}
