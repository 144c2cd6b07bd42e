/*
 * Moshi response model that pairs a list of settings entries with two plain strings.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null rather than
 * empty.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingsResponse(
    @Json(name = "settingsDtoList") val settingsDtoList: List<SettingsDtoResponse>? = null,
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null
)
