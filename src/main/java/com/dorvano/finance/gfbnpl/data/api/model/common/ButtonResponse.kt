/*
 * Moshi model of a server-described button: label, icon link, style name, action id and a
 * Deeplink, all optional.
 */
package com.dorvano.finance.gfbnpl.data.api.model.common

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates this class's adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class ButtonResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "iconLink")
    val iconLink: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "uiStyle")
    val uiStyle: String? = null,
    @Json(name = "actionId")
    val actionId: String? = null
)
