/*
 * Holds the avatar data for one dashboard payment entry, mapped from JSON by Moshi.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard

import com.squareup.moshi.Json

/**
 * Each field is nullable and defaults to null, so readers must handle absent values.
 */
data class DashboardPaymentAvatarResponse(
    @Json(name = "initialRegisteredName")
    val initialRegisteredName: String? = null,

    @Json(name = "iconCdnLink")
    val iconCdnLink: String? = null,

    @Json(name = "badgeCdnLink")
    val badgeCdnLink: String? = null,

    @Json(name = "avatarSize")
    val avatarSize: String? = null
)
