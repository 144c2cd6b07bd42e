/*
 * Maps one contact menu row from JSON via Moshi: text, bottom text, a right image string and a
 * deeplink, each null when absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ProfileContactUsMenuItemResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "bottomText")
    val bottomText: String? = null,
    @Json(name = "rightImage")
    val rightImage: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
