/*
 * The top-level security settings payload, whose nullable "items" array holds the rows.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings

import com.squareup.moshi.Json

data class ProfileSecuritySettingsResponse(
    @Json(name = "items") val items: List<ProfileSecuritySettingItemResponse>?,
)
