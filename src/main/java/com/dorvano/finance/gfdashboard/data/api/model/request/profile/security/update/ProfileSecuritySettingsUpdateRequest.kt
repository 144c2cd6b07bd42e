/*
 * Moshi request body for a security settings update that joins plain string fields with optional
 * nested switch and hour objects.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update

import com.squareup.moshi.Json

data class ProfileSecuritySettingsUpdateRequest(
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "refreshCode")
    val refreshCode: String? = null,
    @Json(name = "switchItem")
    val switchItem: ProfileSecuritySettingsSwitchUpdateRequest? = null,
    @Json(name = "hourItem")
    val hourItem: ProfileSecuritySettingsHourUpdateRequest? = null,
    @Json(name = "settingTasks")
    val settingTasks: String? = null
)
