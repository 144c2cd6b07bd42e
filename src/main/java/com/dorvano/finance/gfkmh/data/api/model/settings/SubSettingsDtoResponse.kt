/*
 * Child entry listed under a SettingsDtoResponse. It carries only a title, a subtitle and a
 * Deeplink, with no type or enabled flag of its own.
 */
package com.dorvano.finance.gfkmh.data.api.model.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class SubSettingsDtoResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
