/*
 * Moshi-mapped JSON group of notification preferences; each field is nullable and stays null when
 * its key is absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileNotificationGroup(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "preferences") val preferences: List<ProfileNotificationItem>? = null
)
