/*
 * A toggle's key and its on/off value, both nullable after decoding.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings

import com.squareup.moshi.Json

data class ProfileSecuritySettingToggleSwitchItemResponse(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: Boolean?,
)
