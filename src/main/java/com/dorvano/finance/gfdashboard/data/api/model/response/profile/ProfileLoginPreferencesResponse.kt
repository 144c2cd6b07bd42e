/*
 * Carries the validity periods and login types offered as login preferences; either list may be
 * null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileLoginPreferencesResponse(
    @Json(name = "validityPeriodList")
    val validityPeriodList: List<DurationTypeItemResponse>?,
    @Json(name = "loginTypeList")
    val loginTypeList: List<LoginTypeItemResponse>?
)
