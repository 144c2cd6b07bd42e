/*
 * Models the campaign drawer payload, whose info rows and buttons parse into lists of
 * CampaignInfoResponse and CampaignButtonDto.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null when its key is absent.
 */
data class CampaignDrawerResponse(
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "infoModelList") val infoModelList: List<CampaignInfoResponse>? = null,
    @Json(name = "cancelable") val cancelable: Boolean? = null,
    @Json(name = "drawerButtonList") val drawerButtonList: List<CampaignButtonDto>? = null
)
