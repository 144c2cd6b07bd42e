/*
 * Holds the values sent to ask for a card limit summary, and Moshi writes each field under its
 * @Json key.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.squareup.moshi.Json

/**
 * All five fields are nullable Kotlin types, so a caller may leave any of them unset.
 */
data class CreditCardLimitSummaryRequest(
    @Json(name = "requestedLimit")
    val requestedLimit: Long?,
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "regularLimitIncreaseFlag")
    val regularLimitIncreaseFlag: Boolean?,
    @Json(name = "workingStatus")
    val workingStatus: String?,
    @Json(name = "monthlyIncome")
    val monthlyIncome: Long?
)
