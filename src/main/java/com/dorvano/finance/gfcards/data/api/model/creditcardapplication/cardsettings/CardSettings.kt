/*
 * Nested JSON model for card options: three Boolean flags, a statement code string and an embedded
 * SaveToMasterPassResponse taken from the masterpass model package.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings

import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.squareup.moshi.Json

/**
 * The flags are nullable Booleans, so a missing key reads as null, which callers must handle apart
 * from false.
 */
data class CardSettings(
    @Json(name = "autoLimitIncrease") val autoLimitIncrease: Boolean?,
    @Json(name = "bankStatementCode") val bankStatementCode: String?,
    @Json(name = "internetPurchase") val internetPurchase: Boolean?,
    @Json(name = "showStatementWeek") val showStatementWeek: Boolean?,
    @Json(name = "enrollMasterpass") val enrollMasterpass: SaveToMasterPassResponse?
)
