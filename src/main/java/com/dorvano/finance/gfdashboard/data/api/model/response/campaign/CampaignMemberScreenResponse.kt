/*
 * Describes the campaign member screen as nullable sections that Moshi decodes, each left null
 * when its key is missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * The button property is read from the JSON key buttonModel, so renaming the property is safe but
 * changing that key breaks decoding.
 */
data class CampaignMemberScreenResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "buttonModel") val button: CampaignActionResponse? = null,
    @Json(name = "lastDaySection") val lastDaySection: LastDaySectionResponse? = null,
    @Json(name = "earnSection") val earnSection: EarnSectionResponse? = null,
    @Json(name = "stepperSection") val stepperSection: StepperSectionResponse? = null,
    @Json(name = "code") val code: KeyValueResponse<String>? = null,
    @Json(name = "shareAction") val shareAction: ShareAction? = null,
    @Json(name = "infoLinkModel") val infoLinkModel: LinkModelDto? = null,
)
