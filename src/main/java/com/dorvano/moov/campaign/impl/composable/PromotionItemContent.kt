package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.composable.component.AddCampaignItem
import com.dorvano.moov.campaign.impl.composable.component.ConditionalPromotionItem
import com.dorvano.moov.campaign.impl.composable.component.DividerHeaderItem
import com.dorvano.moov.campaign.impl.composable.component.PromotionItem
import com.dorvano.moov.campaign.impl.composable.component.ReferAFriendHeader
import com.dorvano.moov.campaign.impl.composable.component.ReferAFriendItem

/**
 * Composable renderer for a single promotion list item.
 *
 * This class renders the appropriate UI component based on the type
 * of [PromotionListItem] at a given index and dispatches user interactions
 * as [CampaignEvent] events via [onEvent].
 *
 * @param promotions List of promotional items to render.
 * @param onEvent Callback for campaign-related user interactions.
 */
internal class PromotionItemContent constructor(
    private val promotions: List<PromotionListItem>,
    private val onEvent: (CampaignEvent) -> Unit
) {
    /**
     * Renders the UI for the item at a given index
     * based on its concrete [PromotionListItem] type.
     *
     * Each promotion type maps to a dedicated composable component
     * and binds the appropriate click interactions.
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // index must lie within promotions. A subtype not listed below renders nothing.
        when (val item = promotions[index]) {

            is PromotionListItem.Promotion -> {
                // Promotions get large bottom spacing, the other cards medium. The click forwards
                // the code supplied by the component.
                PromotionItem(
                    promotionItem = item,
                    onJustForMeClick = { code -> onEvent(CampaignEvent.JustForMeClick(code)) },
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.large)
                )
            }

            is PromotionListItem.ReferAFriend -> {
                // The item is the receiver and supplies the card's data. Only the show-more click
                // is bound.
                item.ReferAFriendItem(
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.medium),
                    onShowMoreClick = { onEvent(CampaignEvent.ReferralClick) }
                )
            }

            is PromotionListItem.AddVoucherCode -> {
                // This sends the same AddVoucherClick as the refer-a-friend header, so both entry
                // points are handled alike.
                AddCampaignItem(
                    onAddVoucherClick = { onEvent(CampaignEvent.AddVoucherClick) },
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.medium)
                )
            }

            is PromotionListItem.ReferAFriendHeader -> ReferAFriendHeader(
                item.title,
                modifier = Modifier
                    .padding(bottom = AtlasTheme.spacing.medium)
                    .clip(RoundedCornerShape(AtlasTheme.spacing.small)),
                onAddVoucherClick = {
                    onEvent(CampaignEvent.AddVoucherClick)
                }
            )

            is PromotionListItem.ConditionalPromotion -> {
                // This lambda's index shadows the renderItem parameter. It is the value the
                // component passes, not the list position.
                item.ConditionalPromotionItem(
                    onAnnouncementClick = { index -> onEvent(CampaignEvent.AnnouncementClick(index)) }
                )
            }

            is PromotionListItem.ConditionalDividerHeader -> {
                // Display only: no padding or click handler is bound for divider headers.
                DividerHeaderItem(item.title, item.alert)
            }
        }
    }
}
