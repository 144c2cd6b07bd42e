/*
 * Pairs a string key with a nullable list of InstallmentPeriodItemValue entries.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class InstallmentPeriodItem(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: List<InstallmentPeriodItemValue>?
)
