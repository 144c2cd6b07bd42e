/*
 * One FAQ entry from the support detail reply, with a nullable title and a nullable description.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSupportDetailFaqResponseItem(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
)
