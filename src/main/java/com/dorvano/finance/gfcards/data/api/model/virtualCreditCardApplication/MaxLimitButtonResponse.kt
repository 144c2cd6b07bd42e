/*
 * Moshi maps button data to this class: a data type string, a label and an amount read as a
 * nullable Double.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class MaxLimitButtonResponse(
    @Json(name = "dataType")
    val dataType: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "amount")
    val amount: Double?
)
