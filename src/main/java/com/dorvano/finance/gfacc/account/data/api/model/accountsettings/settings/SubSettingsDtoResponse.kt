/*
 * Moshi model for one nested row inside a settings entry, with only a title, a subtitle and a
 * Deeplink.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields default to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class SubSettingsDtoResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
