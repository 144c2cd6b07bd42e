/*
 * Extra notification info from the API, holding only an optional banner.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification

import com.squareup.moshi.Json

data class NotificationExtraInfoResponse(
    @Json(name = "banner")
    val banner: NotificationBannerResponse?
)
