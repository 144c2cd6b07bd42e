/*
 * Moshi model of a maximum limit with its data type, label and amount.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit

import com.squareup.moshi.Json

data class MaxLimitResponse(
    @Json(name = "dataType")
    val dataType: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "amount")
    val amount: Double?,
)
