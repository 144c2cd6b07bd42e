/*
 * Lays out a preview screen for campaign list rows: two fixed rows first, then one row per element
 * of items in list order, then a divider header last. Each element is matched by its runtime type
 * to the composable that draws it, and every click goes to a private handler with an empty body.
 */
package com.dorvano.moov.campaign.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionItem
import com.dorvano.moov.campaign.impl.composable.PromotionListItem

// Preview content that renders every kind of campaign item with no-op callbacks.
internal class CampaignItemPreviewContent(
    val items: List<Any>
) {


    /**
     * Declared as operator invoke so an instance can be called like a composable function, as in
     * CampaignItemPreviewContent(list)().
     */
    @Composable
    operator fun invoke() {
        // Padding comes before verticalScroll, so the 16dp inset stays fixed while content scrolls
        // inside it. Background comes before padding, so it also fills the inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AtlasTheme.colors.background)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            NoCampaignSelectionItem(
                onClick = { noOpClick() }
            )

            AddCampaignItem(
                onClick = { noOpClick() }
            )

            // Because items is List<Any> and the when has no else branch, an element of any other
            // type is skipped and draws nothing.
            items.forEach {
                when (it) {
                    is PromotionListItem.Promotion -> PromotionItem(
                        item = it,
                        onClick = ::onPromotionClick
                    )

                    is PromotionListItem.ReferAFriend -> {
                        // A refer-a-friend element produces two rows: its item, then a header with
                        // a fixed title clipped to 10dp rounded corners.
                        ReferAFriendItem(
                            item = it,
                            onClick = ::onReferFriendClick
                        )
                        ReferAFriendHeader(
                            title = "Hello Friend",
                            modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                            onClick = { onHelloFriendClick() }
                        )
                    }

                    is CampaignSelectionItem.CampaignSelection -> CampaignSelectionItem(
                        item = it,
                        onActionClick = { onCampaignSelectionPrimaryClick(it) },
                        onPrimaryClick = { onCampaignSelectionSecondaryClick(it) }
                    )

                    is CampaignSelectionItem.ReferFriendGained -> ReferFriendGainedItem(
                        item = it,
                        onActionClick = { onReferGainedPrimaryClick(it) },
                        onPrimaryClick = { onReferGainedSecondaryClick(it) }
                    )

                    is PromotionListItem.ConditionalPromotion -> ConditionalPromotionItem(
                        item = it,
                        onClick = ::onConditionalPromotionClick
                    )
                }
            }

            // Placed after the loop, so the divider is the last row however many items there are.
            DividerHeaderItem("Active Campaigns", null)
        }
    }

    private fun onCampaignSelectionPrimaryClick(id: String) {}
    private fun onCampaignSelectionSecondaryClick(id: String) {}
    private fun onReferGainedPrimaryClick(id: String) {}
    private fun onReferGainedSecondaryClick(id: String) {}
    /**
     * Takes an Int id, unlike the other handlers, because the conditional item's onClick receives
     * this by method reference and must accept an Int.
     */
    private fun onConditionalPromotionClick(id: Int) {}

    private fun onPromotionClick(id: String) {}

    private fun onReferFriendClick() {}
    private fun onHelloFriendClick() {}
    private fun noOpClick() {}

}
