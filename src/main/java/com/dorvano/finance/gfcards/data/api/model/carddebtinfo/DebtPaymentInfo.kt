/*
 * One debt payment entry: a nullable Double amount, its label and a dataType string.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtinfo

import com.squareup.moshi.Json

data class DebtPaymentInfo(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "dataType")
    val dataType: String?
)
