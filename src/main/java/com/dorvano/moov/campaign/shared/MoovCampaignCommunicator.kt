/*
 * Sets the contract for launching and describing a campaign screen: codes, titles, target activity
 * classes, deep link and source name. It also defines a Parcelable parameter bundle that can
 * travel inside Android intents or bundles.
 */
package com.dorvano.moov.campaign.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface MoovCampaignCommunicator {

    val campaignCode: String
    val campaignTitle: String
    val campaignParams: Any
    val activityClass: Class<*>
    val detailActivityClass: Class<*>
    val deepLinkUrl: String
    val sourceName: String

    /**
     * Both flags default to false, so callers pass them only for announcement or opportunity-zone
     * entry points.
     */
    @Parcelize
    data class CampaignDetailParams(
        val campaignCode: String?,
        val announcementId: Int?,
        val vehicleId: String?,
        val promoEligibility: String?,
        val isAnnouncementCampaign: Boolean = false,
        val isFromOpportunityZonesDetailCard: Boolean = false
    ) : Parcelable
}
