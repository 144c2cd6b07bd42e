/*
 * Passes each analytics call from the campaign module to the method of the same name on
 * MoovEventHelper, with the arguments unchanged. Nothing is filtered or stored, so what is
 * recorded is decided entirely by MoovEventHelper.
 */
package com.dorvano.getirmoov.feature.campaign

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper
import javax.inject.Inject

/** Forwards the campaign module's analytics events to [MoovEventHelper]. */
class MoovCampaignEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper,
) : MoovCampaignEventHelper {

    override fun trackScreenView() {
        eventHelper.trackScreenView()
    }

    override fun trackAnnouncementClick(activityStartSource: String, announcementId: Int, announcementName: String) {
        eventHelper.trackAnnouncementClick(activityStartSource, announcementId, announcementName)
    }

    override fun trackSourceView(source: String) {
        eventHelper.trackSourceView(source)
    }

    override fun trackAnnouncementView(announcementId: Int) {
        eventHelper.trackAnnouncementView(announcementId)
    }

    override fun trackCampaignClick(campaignCode: String) {
        eventHelper.trackCampaignClick(campaignCode)
    }

    override fun trackImpression() {
        eventHelper.trackImpression()
    }

    override fun trackCampaignImpressions(campaignCodes: List<String>) {
        eventHelper.trackCampaignImpressions(campaignCodes)
    }

    /**
     * The promotion count and the promotion list go through as two separate arguments, unchanged.
     */
    override fun trackPromotions(promotionNumber: Int, promotionList: List<String>) {
        eventHelper.trackPromotions(promotionNumber, promotionList)
    }

    override fun trackBackPress() {
        eventHelper.trackBackPress()
    }

    /**
     * A null code, title or eligibility status is forwarded as null, and MoovEventHelper decides
     * how to handle it.
     */
    override fun trackCampaignDetail(code: String?, title: String?, promoEligibilityStatus: String?) {
        eventHelper.trackCampaignDetail(code, title, promoEligibilityStatus)
    }

    override fun trackSource(source: String) {
        eventHelper.trackSource(source)
    }
}
