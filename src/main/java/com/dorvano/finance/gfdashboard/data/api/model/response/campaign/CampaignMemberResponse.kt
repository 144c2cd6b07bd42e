/*
 * Wraps the screen, the detail page and an empty state; any of the three may be missing and then
 * stays null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class CampaignMemberResponse(
    @Json(name = "campaignScreenResponse") val campaignScreenResponse: CampaignMemberScreenResponse? = null,
    @Json(name = "detailPage") val detailPage: CampaignMemberDetailPageResponse? = null,
    @Json(name = "emptyState") val emptyState: EmptyState? = null,
)
