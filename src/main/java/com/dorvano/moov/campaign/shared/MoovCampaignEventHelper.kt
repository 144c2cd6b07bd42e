/*
 * Declares the analytics hooks the campaign screens call: screen, source and back-press events,
 * campaign clicks and impressions, promotions, detail views and announcement clicks or views.
 * Implementations decide where the events go.
 */
package com.dorvano.moov.campaign.shared

interface MoovCampaignEventHelper {
    fun trackScreenView()
    fun trackCampaignClick(campaignCode: String)
    fun trackSourceView(source: String)
    fun trackPromotions(promotionNumber: Int, promotionList: List<String>)
    fun trackImpression()
    fun trackCampaignDetail(
        code: String?,
        title: String?,
        promoEligibilityStatus: String?
    )

    fun trackAnnouncementClick(
        activityStartSource: String,
        announcementId: Int,
        announcementName: String
    )

    fun trackSource(source: String)
    fun trackCampaignImpressions(campaignCodes: List<String>)
    fun trackAnnouncementView(announcementId: Int)
    fun trackBackPress()
}
