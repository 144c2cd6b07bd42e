/*
 * Moshi-mapped model for one about-us entry: its order, text, colours kept as raw strings, a link
 * URL, a deeplink and an event name.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every field is nullable, so users must handle a missing order or text.
 */
data class ProfileAboutUsItemResponse(

    @Json(name = "aboutItemOrder")
    val aboutItemOrder: Int?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "titleColor")
    val titleColor: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "descriptionColor")
    val descriptionColor: String?,

    @Json(name = "descriptionUrl")
    val descriptionUrl: String?,

    @Json(name = "deeplink")
    val deeplink: Deeplink?,

    @Json(name = "eventName")
    val eventName: String?
)
