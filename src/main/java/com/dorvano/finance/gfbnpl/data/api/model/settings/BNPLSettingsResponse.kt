/*
 * Moshi reply holding settings as a nullable list of SettingsDtoResponse lists.
 */
package com.dorvano.finance.gfbnpl.data.api.model.settings

import com.squareup.moshi.Json

data class BNPLSettingsResponse(
        @Json(name = "settingsModelList")
        val settingsModelList: List<List<SettingsDtoResponse>>? = null,
)
