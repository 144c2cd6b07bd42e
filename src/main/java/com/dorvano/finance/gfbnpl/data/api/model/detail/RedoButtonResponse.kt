/*
 * Maps the JSON for a redo button to an optional deeplink and label.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, which fills the deepLink property from the JSON key deeplink.
 */
@JsonClass(generateAdapter = true)
data class RedoButtonResponse(
    @Json(name = "deeplink") val deepLink: Deeplink? = null,
    @Json(name = "label") val label: String? = null,
)
