/*
 * Holds the three type strings a trip campaign item can carry; TripCampaignMapper matches them to
 * decide which option to build.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement.campaign

import kotlin.annotation.AnnotationRetention

/**
 * addCampaign,
 * campaign,
 * withoutCampaign
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CampaignType {

    companion object {
        const val ADD_CAMPAIGN = "addCampaign"
        const val CAMPAIGN = "campaign"
        const val WITHOUT_CAMPAIGN = "withoutCampaign"
    }
}
