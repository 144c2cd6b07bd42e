/*
 * Request body with one nullable flag, serialized by Moshi as active.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class AllNotificationPreferencesRequest(
    @Json(name = "active")
    val active: Boolean?,
)
