/*
 * Turns each emission of list layout info paired with the current items into an OnItemsSeen event
 * carrying the promotion texts of the items now on screen.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

private class CampaignTabSectionCollector(
    private val onEvent: (CampaignEvent) -> Unit,
) : FlowCollector<Pair<LazyListLayoutInfo, List<PromotionListItem>>> {
    override suspend fun emit(info: Pair<LazyListLayoutInfo, List<PromotionListItem>>) {
        val (layoutInfo, items) = info

        val currentVisibility = layoutInfo.visibleItemsInfo.map { it.index }
        // Visible indices are lazy-list positions matched directly to items positions; visible
        // indices [2, 3] select items[2] and items[3].
        val visibleCampaigns = items.filterIndexed { index, _ -> currentVisibility.contains(index) }
        val visibleCampaignIds = extractPromotionTexts(visibleCampaigns)

        // Nothing is sent when no visible item gives a text, so an empty screen produces no event.
        if (visibleCampaignIds.isNotEmpty()) {
            onEvent(CampaignEvent.OnItemsSeen(visibleCampaignIds))
        }
    }
}
