/*
 * Moshi model for one quick action, made of an icon, a label and a Deeplink target, each nullable.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class QuickActionResponse(
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "deeplink")
    val deeplink: Deeplink?
)
