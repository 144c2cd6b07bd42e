/*
 * Moshi model of one submenu row: its id, name, deeplink, search keywords, avatar and right-icon
 * source.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentAvatarResponse
import com.squareup.moshi.Json

/**
 * Each property name matches its JSON key, and every field is nullable, so consumers must handle
 * any missing value.
 */
data class SubmenuResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "keywords") val keywords: List<String>? = null,
    @Json(name = "avatarModel") val avatarModel: DashboardPaymentAvatarResponse? = null,
    @Json(name = "rightIconCdn") val rightIconCdn: String? = null
)
