/*
 * Moshi model holding image, title and subtitle strings; each is null when its JSON key is
 * missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class GFFXTitleItem(
    @Json(name = "image") val image: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "title") val title: String? = null
)
