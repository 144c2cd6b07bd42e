/*
 * Decodes an offer detail view made of an interaction point, a section title and a nested offer
 * detail object.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class ViewOfferDetailResponse(
    @Json(name = "interactionPoint") val interactionPoint: String? = null,
    @Json(name = "sectionTitle") val sectionTitle: String? = null,
    @Json(name = "offerDetail") val offerDetail: CampaignDetailResponse? = null
)
