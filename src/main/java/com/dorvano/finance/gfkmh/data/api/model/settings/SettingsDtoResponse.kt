/*
 * A single settings entry inside the nested settings list. It holds text, a type string, an
 * enabled flag, a Deeplink and optional SubSettingsDtoResponse children.
 */
package com.dorvano.finance.gfkmh.data.api.model.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a missing JSON key is decoded as null.
 */
data class SettingsDtoResponse(
    @Json(name = "buttonType") val buttonType: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "isEnabled") val isEnabled: Boolean? = null,
    @Json(name = "settingType") val settingType: String? = null,
    @Json(name = "subSettingDtoList") val subSettingDtoList: List<SubSettingsDtoResponse>? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "title") val title: String? = null
)
