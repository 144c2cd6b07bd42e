package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Menu response model that represents the menu configuration from the API.
 * This model contains all the information needed to display and configure menu items.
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
