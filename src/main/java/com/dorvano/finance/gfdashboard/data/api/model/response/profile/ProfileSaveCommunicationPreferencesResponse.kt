/*
 * Moshi model for the save-preferences reply, holding only a nullable result string.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSaveCommunicationPreferencesResponse(
    @Json(name = "result") val result: String? = null
)
