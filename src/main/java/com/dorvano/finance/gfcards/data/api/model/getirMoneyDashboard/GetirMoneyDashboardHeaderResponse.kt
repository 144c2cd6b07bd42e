/*
 * Dashboard header: title, amount, icon string and message.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must null-check each before use.
 */
data class GetirMoneyDashboardHeaderResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "getirMoneyAmount") val getirMoneyAmount: GetirAmount?,
    @Json(name = "getirMoneyIcon") val getirMoneyIcon: String?,
    @Json(name = "message") val message: String?
)
