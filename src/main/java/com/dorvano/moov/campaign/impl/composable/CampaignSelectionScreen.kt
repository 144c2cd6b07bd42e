/*
 * Renders a vertically scrolling list of campaign selection rows, drawing each row with the
 * composable that matches its item variant. Each composable's click callbacks become
 * CampaignSelectionEvent values sent through the one onEvent lambda, so the caller handles every
 * interaction in one place. The screen adds padding and spacing, and the private extension fills
 * the list.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.composable.component.AddCampaignItem
import com.dorvano.moov.campaign.impl.composable.component.CampaignSelectionCard
import com.dorvano.moov.campaign.impl.composable.component.NoCampaignSelectionItem
import com.dorvano.moov.campaign.impl.composable.component.ReferAFriendHeader
import com.dorvano.moov.campaign.impl.composable.component.ReferFriendGainedItem

@Composable
fun CampaignSelectionScreen(
    items: List<CampaignSelectionItem>,
    onEvent: (CampaignSelectionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            vertical = 16.dp, horizontal = 12.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Rows are added as a LazyListScope extension so the item mapping stays apart from the
        // layout settings of the LazyColumn.
        addCampaignItems(items) { onEvent(it) }
    }
}

private fun LazyListScope.addCampaignItems(
    data: List<CampaignSelectionItem>, onEvent: (CampaignSelectionEvent) -> Unit
) {
    // Keys come from each item's stableId, so Compose keeps row state with the item when the list
    // changes; Compose requires these keys to be unique within the list.
    items(count = data.size, key = {
        data[it].stableId
    }) {
        // Inside this block, it is the row index, while inside the row callbacks below, it is the
        // argument those components pass back.
        when(val item = data[it]) {
            is CampaignSelectionItem.CampaignSelection -> {
                // The first callback emits CampaignClick and the second emits
                // CampaignApplyButtonClick, each wrapping the value the card passes back.
                CampaignSelectionCard(item, {
                    onEvent(CampaignSelectionEvent.CampaignClick(it))
                }, {
                    onEvent(CampaignSelectionEvent.CampaignApplyButtonClick(it))
                })
            }
            is CampaignSelectionItem.AddVoucherCode -> {
                AddCampaignItem {
                    onEvent(CampaignSelectionEvent.AddVoucherClick)
                }
            }
            is CampaignSelectionItem.NoCouponCode -> {
                NoCampaignSelectionItem {
                    onEvent(CampaignSelectionEvent.NoCampaignItemClick)
                }
            }

            is CampaignSelectionItem.ReferAFriendHeader -> {
                // Bottom padding comes before the clip, so the rounded clip applies inside the
                // padded area; tapping the header emits the same AddVoucherClick as the
                // add-voucher row.
                ReferAFriendHeader(
                    title = item.title,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    onClick = {
                        onEvent(CampaignSelectionEvent.AddVoucherClick)
                    }
                )
            }

            is CampaignSelectionItem.ReferFriendGained -> {
                // Uses the same click and apply events as a campaign card.
                ReferFriendGainedItem(item, {
                    onEvent(CampaignSelectionEvent.CampaignClick(it))
                }, {
                    onEvent(CampaignSelectionEvent.CampaignApplyButtonClick(it))
                })
            }
        }
    }
}

/**
 * Previews one unselected campaign with no end date, inside AtlasTheme, and ignores events.
 */
@Preview(showBackground = true)
@Composable
fun CampaignSelectionScreenPreview() {
    val items = listOf(
        CampaignSelectionItem.CampaignSelection(
            title = "veri",
            details = "sem",
            subtitle = "consetetur",
            isSelected = false,
            iconUrl = "https://duckduckgo.com/?q=nullam",
            couponCode = "habeo",
            endDate = null
        )
    )
    AtlasTheme {
        CampaignSelectionScreen(
            items = items,
            onEvent = {}
        )
    }
}
