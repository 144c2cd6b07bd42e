/*
 * Defines the closed set of campaign screen events: clicks, seen markers, a pull-to-refresh per
 * list, and a failure carrying its Throwable.
 */
package com.dorvano.moov.campaign.impl.composable

/**
 * Being sealed, a `when` expression over these events must handle every case or add an else
 * branch.
 */
sealed interface CampaignEvent {
    data class OnAllItemsSeen(val isSeen: Boolean) : CampaignEvent
    /**
     * Carries campaign codes as strings, while the click events below carry Int ids.
     */
    data class OnItemsSeen(val campaignCodes: List<String>) : CampaignEvent
    data class JustForMeClick(val code: String) : CampaignEvent
    data object NotFoundButtonClick : CampaignEvent
    data object AddVoucherClick : CampaignEvent
    data object ReferralClick : CampaignEvent
    data class CampaignClick(val id: Int) : CampaignEvent
    data class AnnouncementClick(val id: Int) : CampaignEvent
    data object PullToRefreshJustForMe : CampaignEvent
    data object PullToRefreshCampaign : CampaignEvent
    data object PullToRefreshAnnouncement : CampaignEvent
    data class CampaignFailure(val throwable: Throwable) : CampaignEvent
}
