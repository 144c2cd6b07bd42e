/*
 * Moshi model of a badge holding display text, an image URL and a Deeplink, nested in
 * PickersResponse under physicalPassbookRequestBadge.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave properties null, including deeplink.
 */
@JsonClass(generateAdapter = true)
data class PhysicalPassbookBadgeDtoResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
)
