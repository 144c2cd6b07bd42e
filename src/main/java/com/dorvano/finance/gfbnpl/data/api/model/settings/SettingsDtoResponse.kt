/*
 * Moshi model for one entry in the nested settingsModelList of BNPLSettingsResponse, with title
 * texts, type strings, an enabled flag, a Deeplink and its own SubSettingsDtoResponse items.
 */
package com.dorvano.finance.gfbnpl.data.api.model.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * buttonType and settingType stay raw strings, and isEnabled may be null, so callers must map them
 * and handle null themselves.
 */
data class SettingsDtoResponse(
        @Json(name = "buttonType")
        val buttonType: String? = null,
        @Json(name = "deeplink")
        val deeplink: Deeplink? = null,
        @Json(name = "isEnabled")
        val isEnabled: Boolean? = null,
        @Json(name = "settingType")
        val settingType: String? = null,
        @Json(name = "subSettingDtoList")
        val subSettingDtoList: List<SubSettingsDtoResponse>? = null,
        @Json(name = "subTitle")
        val subTitle: String? = null,
        @Json(name = "title")
        val title: String? = null,
)
