/*
 * Builds four fixed CampaignUiState samples for Compose previews: a populated list, empty lists, a
 * not-found profile and a load failure. The provider's values sequence calls each companion
 * builder in turn, so every preview gets a freshly built state. The builders can also be called on
 * their own for a single preview. All four samples keep the JustForMe tab selected, so only the
 * campaign and announcement section states and the consent flag differ between them.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState
import com.dorvano.moov.campaign.impl.presentation.state.CampaignViewState
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes

/**
 * When passed to a preview parameter, this yields one preview render per value.
 */
class CampaignScreenPreviewProvider : PreviewParameterProvider<CampaignUiState> {
    /**
     * The order here sets the order of the rendered previews; a new state shows up only if its
     * builder call is added to this sequence.
     */
    override val values: Sequence<CampaignUiState>
        get() = sequenceOf(
            promotionsState(),
            emptyState(),
            notFoundState(),
            failureState()
        )

    companion object {
        // Each section holds a Success list that mixes item kinds, with a distinct stable id on
        // every item, so headers, dividers, referral rows and promotions can be checked in one
        // frame.
        fun promotionsState(): CampaignUiState {
           return CampaignUiState(
                selectedTab = CampaignTabTypes.JustForMe,
                campaignState = CampaignViewState.Success(
                    listOf(
                        PromotionListItem.AddVoucherCode("voucher_1"),
                        PromotionListItem.ReferAFriendHeader(
                            "refer_2",
                            title = "Hello Friend"
                        ),
                        PromotionListItem.ReferAFriend(
                            "refer_1",
                            title = "Hello Friend",
                            description = "Hello Friend"
                        ),
                        PromotionListItem.ConditionalDividerHeader("divider_1", "Active Campaigns", null),
                        PromotionListItem.Promotion(
                            "campaign_1",
                            "WELCOME2024",
                            "Welcome Bonus",
                            "Get 50% off on your first ride",
                            ""
                        ),
                        PromotionListItem.Promotion(
                            "campaign_2",
                            "REFER2024",
                            "Refer a Friend",
                            "Get $10 for each friend you refer",
                            ""
                        )
                    )
                ),
                announcementState = CampaignViewState.Success(
                    listOf(
                        PromotionListItem.ConditionalPromotion(
                            "announcement_1",
                            1,
                            "New Service Available",
                            "Try our new premium service",
                            ""
                        ),
                        PromotionListItem.ConditionalPromotion(
                            "announcement_2",
                            2,
                            "Holiday Special",
                            "Special holiday promotions",
                            ""
                        )
                    )
                ),
                shouldShowConsent = true
            )
        }

        // Success with empty lists carries no status text, unlike NotFound, so this previews a
        // successful load that returns nothing.
        fun emptyState(): CampaignUiState {
            return CampaignUiState(
                selectedTab = CampaignTabTypes.JustForMe,
                campaignState = CampaignViewState.Success(
                    listOf() // Empty campaigns
                ),
                announcementState = CampaignViewState.Success(
                    listOf() // Empty announcements
                ),
                shouldShowConsent = true
            )
        }

        // Each section gets its own CampaignProfileStatus with different description and button
        // text, so the preview keeps the two sections' not-found texts apart.
        fun notFoundState(): CampaignUiState {
            return CampaignUiState(
                selectedTab = CampaignTabTypes.JustForMe,
                campaignState = CampaignViewState.NotFound(
                    MoovCampaignConsumer.CampaignProfileStatus(
                        profileFound = MoovCampaignConsumer.ProfileFound.NotFound,
                        description = "No campaigns available"
                        ,
                        actionButtonText = "Add Promo Code"
                    )
                ),
                announcementState = CampaignViewState.NotFound(
                    MoovCampaignConsumer.CampaignProfileStatus(
                        profileFound = MoovCampaignConsumer.ProfileFound.NotFound,
                        description = "No announcements available",
                        actionButtonText = "Refresh"
                    )
                ),
                shouldShowConsent = true
            )
        }

        // This is the only sample with shouldShowConsent set to false, and the two sections fail
        // with different exception types and messages.
        fun failureState(): CampaignUiState {
            return CampaignUiState(
                selectedTab = CampaignTabTypes.JustForMe,
                campaignState = CampaignViewState.Failure(
                    error = IllegalStateException("Campaign loading failed")
                ),
                announcementState = CampaignViewState.Failure(
                    error = RuntimeException("Announcement loading failed")
                ),
                shouldShowConsent = false
            )
        }
    }
}
