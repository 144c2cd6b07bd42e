/*
 * Carries a detail page's share action, code entry and step list, each nullable and null by
 * default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class CampaignMemberDetailPageResponse(
    @Json(name = "shareAction") val shareAction: ShareAction? = null,
    @Json(name = "code") val code: KeyValueResponse<String>? = null,
    @Json(name = "stepList") val stepList: List<StepResponse>? = null,
)
