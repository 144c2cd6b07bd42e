package com.dorvano.moov.campaign.impl.composable

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that reacts to changes in the visible range of list items.
 *
 * It processes emitted triples of:
 * - first visible index
 * - last visible index
 * - whether the first visible index is lower than the last recorded one
 *
 * It records the first visible index in [tabIndex], reports the items within the visible
 * range with [CampaignEvent.OnItemsSeen], and once the last item is visible reports
 * [CampaignEvent.OnAllItemsSeen] and cancels [scope].
 *
 * @param items The full list of promotion items.
 * @param onEvent Callback for emitting campaign-related events.
 * @param scope The coroutine scope associated with this collector.
 * @param tabIndex State holding the last recorded first visible index.
 */
internal class VisibleRangeCollector(
    private val items: List<PromotionListItem>,
    private val onEvent: (CampaignEvent) -> Unit,
    private val scope: CoroutineScope,
    private val tabIndex: MutableIntState
) :
    FlowCollector<Triple<Int, Int, Boolean>> {

    /**
     * Handles a newly emitted visible range.
     */
    override suspend fun emit(value: Triple<Int, Int, Boolean>) {
        onVisibleRangeChanged(value)
    }

    /**
     * Processes the visible range update.
     *
     * @param range A triple containing:
     * - firstIndex: index of the first visible item
     * - lastIndex: index of the last visible item
     * - isScrolling: whether the first visible index is lower than the last recorded one;
     *   if so, nothing is reported
     */
    private suspend fun onVisibleRangeChanged(range: Triple<Int, Int, Boolean>) {
        val (firstIndex, lastIndex, isScrolling) = range

        // Recorded before the isScrolling check, so an upward move still updates the index that
        // the next comparison reads.
        tabIndex.setTabIndex(firstIndex)

        if (isScrolling) return

        // lastIndex + 1 is clamped to items.size: with 10 items, a first index of 5 and a
        // lastIndex of 12, the slice is 5 until 10.
        val safeEnd = minOf(lastIndex + 1, items.size)
        // subList throws when firstIndex exceeds the clamped end; equal bounds would give an empty
        // slice.
        if (firstIndex < safeEnd) {
            val codes = items.subList(firstIndex, safeEnd).extractPromotionTexts()
            if (codes.isNotEmpty()) {
                onEvent(CampaignEvent.OnItemsSeen(codes))
            }
        }

        // With an empty list, items.size - 1 is -1, so this holds on the first update. Cancelling
        // scope stops further range updates after the final report.
        if (lastIndex >= items.size - 1) {
            onEvent(CampaignEvent.OnAllItemsSeen(true))
            scope.cancel()
        }
    }
}
