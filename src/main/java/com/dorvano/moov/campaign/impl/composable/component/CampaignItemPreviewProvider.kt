/*
 * Supplies the sample campaign list to Compose previews that take a List<Any> parameter. The
 * sequence holds a single list, so such a preview is rendered exactly once.
 */
package com.dorvano.moov.campaign.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionItem
import com.dorvano.moov.campaign.impl.composable.PromotionListItem

class CampaignItemPreviewProvider : PreviewParameterProvider<List<Any>> {
    /**
     * The getter builds a fresh list through sampleItems on each access rather than caching one.
     */
    override val values: Sequence<List<Any>>
        get() = sequenceOf(
            sampleItems()
        )

    companion object {
        // Holds exactly one element for each of the five types the preview content's when
        // dispatches on, so every branch gets drawn. Being in the companion, it can also be called
        // without a provider instance.
        fun sampleItems(): List<Any> = listOf(
            PromotionListItem.Promotion(
                "campaign_1",
                "WELCOME2024",
                "Welcome Bonus",
                "Get 50% off on your first ride",
                ""
            ),
            PromotionListItem.ReferAFriend(
                "refer_1",
                "Invite a friend and earn together!",
                "Each of your friends whom you have invited get 250 TL off their first trip, while you get 250 TL!"
            ),
            CampaignSelectionItem.CampaignSelection(
                "campaign_2",
                "Refer a Friend",
                "Get \$10 for each friend you refer",
                false,
                "ssad.com",
                "",
                "REFER2024"
            ),
            CampaignSelectionItem.ReferFriendGained(
                "announcement_2",
                "Holiday Special",
                "Special holiday promotions",
                false,
                "",
                "200 TL",
                "HOLIDAY2024"
            ),
            PromotionListItem.ConditionalPromotion(
                "announcement_1",
                1,
                "New Service Available",
                "Try our new premium service",
                ""
            )
        )
    }
}
