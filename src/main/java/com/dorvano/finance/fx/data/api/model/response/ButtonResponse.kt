/*
 * Holds a button from the API response: an optional deeplink target and an optional display label.
 */
package com.dorvano.finance.fx.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ButtonResponse(
    @Json(name = "deepLink") val deeplink: Deeplink? = null,
    @Json(name = "label") val label: String? = null,
)
