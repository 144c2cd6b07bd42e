/*
 * One contact-us entry parsed by Moshi, pairing a Deeplink with an image URL, display text, a text
 * key and a tag, any of which may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ProfileSupportContactUsItem(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "textKey") val textKey: String? = null,
    @Json(name = "tag") val tag: String? = null
)
