/*
 * Holds a notification preferences reply: an overall active flag and grouped settings, both
 * defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileGetNotificationPreferencesResponse(
    @Json(name = "anyActive")
    val anyActive: Boolean? = null,
    @Json(name = "mainGroups")
    val mainGroups: List<ProfileNotificationGroup>? = null
)
