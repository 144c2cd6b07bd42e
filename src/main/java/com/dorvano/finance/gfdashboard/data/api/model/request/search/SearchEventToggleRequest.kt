/*
 * Moshi maps an enabled flag, an action name and a KeyValuePair parameter list to JSON; each may
 * be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class SearchEventToggleRequest constructor(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "action") val action: String?,
    @Json(name = "parameters") val parameters: List<KeyValuePair>?
)
