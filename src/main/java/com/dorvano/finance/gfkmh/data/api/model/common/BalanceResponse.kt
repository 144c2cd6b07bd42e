/*
 * Holds a balance decoded by Moshi from JSON: the currency symbol, the decimal amount and the
 * integer amount are each a size-and-text item.
 */
package com.dorvano.finance.gfkmh.data.api.model.common

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class BalanceResponse(
    @Json(name = "currencySymbol")
    val currencySymbolValue: AmountItemResponse? = null,
    @Json(name = "decimalAmount")
    val decimalAmountValue: AmountItemResponse? = null,
    @Json(name = "integerAmount")
    val integerAmountValue: AmountItemResponse? = null,
    @Json(name = "title")
    val titleValue: String? = null,
    @Json(name = "value")
    val valueValue: Double? = null
)
