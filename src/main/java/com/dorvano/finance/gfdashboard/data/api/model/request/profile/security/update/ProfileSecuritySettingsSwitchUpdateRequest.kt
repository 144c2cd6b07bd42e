/*
 * Moshi model of one key and value pair, nested as switchItem inside
 * ProfileSecuritySettingsUpdateRequest.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update

import com.squareup.moshi.Json

data class ProfileSecuritySettingsSwitchUpdateRequest(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?
)
