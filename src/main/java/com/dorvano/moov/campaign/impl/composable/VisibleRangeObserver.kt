/*
 * Watches a lazy list's scroll state, works out the first and last visible indices, and hands each
 * changed range to a VisibleRangeCollector that reports seen items.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

private fun computeVisibleRange(
    listState: LazyListState,
    tabIndex: MutableIntState
): Triple<Int, Int, Boolean> {
    val firstIndex = listState.firstVisibleItemIndex
    // This is one past the last visible index: with first index 3 and 4 visible items it is 7, so
    // the range ends at 6.
    val last = firstIndex + listState.layoutInfo.visibleItemsInfo.size
    return Triple(firstIndex, last - 1, firstIndex < tabIndex.readTabIndex())
}

internal suspend fun CoroutineScope.observeVisibleRange(
    skipVisibilityTracking: Boolean,
    listState: LazyListState,
    tabIndex: MutableIntState,
    items: List<PromotionListItem>,
    onEvent: (CampaignEvent) -> Unit
) {
    if (skipVisibilityTracking) return

    // Passing this scope lets the collector cancel it once the last item is seen, which ends the
    // collection.
    snapshotFlow { computeVisibleRange(listState, tabIndex) }
        .distinctUntilChanged()
        .collect(
            VisibleRangeCollector(
                items = items,
                onEvent = onEvent,
                scope = this,
                tabIndex
            )
        )
}
