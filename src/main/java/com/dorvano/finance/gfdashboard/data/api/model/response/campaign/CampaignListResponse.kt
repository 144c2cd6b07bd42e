/*
 * Holds one campaign section decoded by Moshi: its title, CDN text, show count, offers, tag pairs
 * and buttons.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must handle a missing showCount or
 * list instead of assuming zero or empty.
 */
data class CampaignListResponse(
    @Json(name = "interactionPoint") val interactionPoint: String? = null,
    @Json(name = "sectionTitle") val sectionTitle: String? = null,
    @Json(name = "sectionCdn") val sectionCdn: String? = null,
    @Json(name = "showCount") val showCount: Int? = null,
    @Json(name = "offers") val offers: List<CampaignDetailResponse>? = null,
    @Json(name = "tagListForInteraction") val tagListForInteraction: List<KeyValuePair>? = null,
    @Json(name = "buttons") val buttons: List<CampaignDashboardButtonResponse>? = null,
)
