/*
 * Wraps contact menu rows from JSON key "model", null when absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus

import com.squareup.moshi.Json

data class ProfileContactUsMenuResponse(
    @Json(name = "model")
    val model: List<ProfileContactUsMenuItemResponse>? = null
)
