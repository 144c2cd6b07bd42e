/*
 * Settings response in which each outer element is itself a list of SettingsDtoResponse entries;
 * only the outer list is nullable.
 */
package com.dorvano.finance.gfkmh.data.api.model.settings

import com.squareup.moshi.Json

data class KmhSettingsResponse(
    @Json(name = "settingsModelList") val settingsModelList: List<List<SettingsDtoResponse>>? = null
)
