/*
 * Carries a balance reply: customer number, a preformatted amount string, a structured balance
 * amount, and info text fields.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFAmountModelResponse
import com.squareup.moshi.Json

/**
 * Only the first two properties have defaults, so callers building it in code must pass the last
 * three, even as null.
 */
data class ProfileGetirMoneyBalanceResponse(
    @Json(name = "customerNumber")
    val customerNumber: String? = null,
    @Json(name = "textFormattedAmount")
    val textFormattedAmount: String? = null,
    @Json(name = "balance")
    val balance: GFAmountModelResponse?,
    @Json(name = "infoMaxAmount")
    val infoMaxAmount: String?,
    @Json(name = "infoTextKey")
    val infoTextKey: String?
)
