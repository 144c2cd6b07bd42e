/*
 * Moshi request body that carries one nullable menuType string for security settings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.settings

import com.squareup.moshi.Json

data class ProfileSecuritySettingsRequest(
    @Json(name = "menuType")
    val menuType: String?
)
