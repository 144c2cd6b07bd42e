/*
 * Wraps one notification count, which stays null when the JSON omits the key.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class ProfileNotificationCountResponse(
    @Json(name = "count") val count: Int? = null
)
