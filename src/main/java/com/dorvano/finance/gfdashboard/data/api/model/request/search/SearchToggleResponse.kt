/*
 * Search toggle read from JSON: an enabled flag, an action string and key-value parameters; all
 * fields may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class SearchToggleResponse(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "action")
    val action: String?,
    @Json(name = "parameters")
    val parameters: List<KeyValuePair>?
)
