/*
 * Support detail reply from Moshi, carrying a tab label and its list of FAQ entries, either of
 * which may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSupportDetailResponse(
    @Json(name = "tabText") val tabText: String? = null,
    @Json(name = "faqs") val faqs: List<ProfileSupportDetailFaqResponseItem>? = null,
)
