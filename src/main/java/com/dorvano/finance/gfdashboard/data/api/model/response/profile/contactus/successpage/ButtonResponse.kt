/*
 * Moshi model of one success-page button, pairing a label with a deeplink; each field defaults to
 * null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ButtonResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "label")
    val label: String? = null
)
