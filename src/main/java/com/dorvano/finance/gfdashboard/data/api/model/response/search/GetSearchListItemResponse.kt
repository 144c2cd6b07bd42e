/*
 * Models one search result as Moshi maps it from JSON; every property is nullable and defaults to
 * null, so a missing key leaves that property null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.search

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchToggleResponse
import com.squareup.moshi.Json

/**
 * The amount and toggle arrive as nested objects, while tags is one plain string, not a list.
 */
data class GetSearchListItemResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "owner") val owner: String? = null,
    @Json(name = "tags") val tags: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "amountInfo") val amountInfo: GetirAmount? = null,
    @Json(name = "toggle") val toggle: SearchToggleResponse? = null
)
