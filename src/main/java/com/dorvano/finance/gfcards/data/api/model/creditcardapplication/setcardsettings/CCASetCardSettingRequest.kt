/*
 * Request body pairing an application number with its chosen card settings, serialized to JSON
 * under the listed keys.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's default settings, null fields are left out of the written JSON.
 */
@JsonClass(generateAdapter = true)
data class CCASetCardSettingRequest(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "autoLimitIncrease")
    val autoLimitIncrease: Boolean?,
    @Json(name = "bankStatementCode")
    val bankStatementCode: String?,
    @Json(name = "enrollMasterpass")
    val enrollMasterpass: Boolean?,
    @Json(name = "internetPurchase")
    val internetPurchase: Boolean?
)
