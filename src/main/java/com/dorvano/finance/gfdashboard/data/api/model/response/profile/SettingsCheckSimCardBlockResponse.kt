/*
 * Holds the phone number from the SIM card block check, and as a plain class it gets no data-class
 * equals or copy.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

class SettingsCheckSimCardBlockResponse(
    @param:Json(name = "phoneNumber") val phoneNumber: String? = null
)
