/*
 * Carries one nullable string, base64Document, mapped from the JSON key of the same name.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class CampaignKvkkResponse(
    @Json(name = "base64Document") val base64Document: String? = null
)
