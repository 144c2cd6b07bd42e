/*
 * Moshi model for one hub entry; every field is nullable with a null default, so keys absent from
 * the JSON decode as null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Entries can nest through innerItems, so a tree of any depth uses this one type.
 */
data class HubItem(
    @Json(name = "present") val present: Boolean? = null,
    @Json(name = "brandNew") val brandNew: Boolean? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "textKey") val textKey: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "titleInfo") val titleInfo: String? = null,
    @Json(name = "innerItems") val innerItems: List<HubItem>? = null
)
