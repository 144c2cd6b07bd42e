/*
 * Carries a named event and its key-value parameters; both default to null when the JSON omits
 * them.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class MainDashboardEventResponse(
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "parameters") val parameters: List<KeyValuePair>? = null
)
