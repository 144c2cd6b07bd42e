/*
 * Describes a service-sent action button: its id, title, icon, action id and deeplink.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * All fields default to null, so a missing key yields null.
 */
data class ActionButtonResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "actionId")
    val actionId: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
