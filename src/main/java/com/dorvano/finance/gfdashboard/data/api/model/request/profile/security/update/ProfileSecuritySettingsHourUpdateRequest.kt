/*
 * Moshi model of an hour change, nested as hourItem inside ProfileSecuritySettingsUpdateRequest.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update

import com.squareup.moshi.Json

data class ProfileSecuritySettingsHourUpdateRequest(

    @Json(name = "startHour")
    val startHour: String?,
    @Json(name = "endHour")
    val endHour: String?,
    @Json(name = "operation")
    val operation: String?
)
