/*
 * Moshi settings reply whose tab list is null when the key is missing or null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSettingsResponse(
    @Json(name = "settingItemTabs") val settingItemTabs: List<SettingItemTabs>? = null
)
