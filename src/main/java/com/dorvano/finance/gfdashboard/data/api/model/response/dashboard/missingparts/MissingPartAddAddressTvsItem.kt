/*
 * Moshi model for one nullable key and value pair with no defaults.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts

import com.squareup.moshi.Json

data class MissingPartAddAddressTvsItem(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?,
)
