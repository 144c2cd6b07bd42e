/*
 * Request body wrapping a nullable list of UpdateNotificationSettingItem entries under key
 * preferences.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class UpdateNotificationSettingRequest(
    @Json(name = "preferences")
    val preferences: List<UpdateNotificationSettingItem>?,
)
