/*
 * Describes one menu entry: its text, its icon and the deeplink it opens.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every property has a default, so MenuResponse() builds an empty entry; isActive may be null,
 * while isEnabled and isRefreshable fall back to false.
 */
data class MenuResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "isEnabled") val isEnabled: Boolean = false,
    @Json(name = "isRefreshable") val isRefreshable: Boolean = false,
    @Json(name = "name") val name: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null
)
