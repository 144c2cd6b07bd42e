package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * The empty state's button; actionType and uiStyle are kept as raw strings.
 */
data class EmptyStateAction(
    @Json(name = "text") val text: String? = null,
    @Json(name = "actionType") val actionType: String? = null,
    @Json(name = "uiStyle") val uiStyle: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
