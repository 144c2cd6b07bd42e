/*
 * Moshi model for one three-dot menu entry: an optional deeplink, icon link, label and
 * description.
 */
package com.dorvano.finance.gfacc.account.data.api.model.threedot

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so missing keys parse to null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ThreeDotButtonResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "iconLink") val iconLink: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "description") val description: String? = null,
)
