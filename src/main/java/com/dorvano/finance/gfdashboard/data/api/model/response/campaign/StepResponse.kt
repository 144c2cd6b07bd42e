/*
 * One step entry of a campaign response, decoded by Moshi into a description, an image link and a
 * background colour string.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class StepResponse(
    @Json(name = "description") val description: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null
)
