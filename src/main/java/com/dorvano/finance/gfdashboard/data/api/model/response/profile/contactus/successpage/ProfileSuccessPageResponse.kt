/*
 * Moshi model of a success page: an icon URL, a message and a list of buttons, each nullable and
 * defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage

import com.squareup.moshi.Json

data class ProfileSuccessPageResponse(
    @Json(name = "navigationButtonList") val navigationButtonList: List<ButtonResponse>? = null,
    @Json(name = "successIconUrl") val successIconUrl: String? = null,
    @Json(name = "successMessage") val successMessage: String? = null
)
