/*
 * Carries one campaign link entry that Moshi decodes from a JSON response.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so any key missing from the JSON stays null.
 */
data class LinkModelDto(
    @Json(name = "leftText") val leftText: String? = null,
    @Json(name = "rightText") val rightText: String? = null,
    @Json(name = "linkText") val linkText: String? = null,
    @Json(name = "linkSealId") val linkSealId: String? = null,
    @Json(name = "base64Document") val base64Document: String? = null,
    @Json(name = "clickable") val clickable: Boolean? = null
)
