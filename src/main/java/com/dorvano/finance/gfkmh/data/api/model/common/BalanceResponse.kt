/*
 * Balance model that splits an amount into currency symbol, integer and decimal parts, each an
 * AmountItemResponse with its own size and text. It also holds a title and a numeric value.
 */
package com.dorvano.finance.gfkmh.data.api.model.common

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class BalanceResponse(
    @Json(name = "currencySymbol")
    private val currencySymbol: AmountItemResponse? = null,
    @Json(name = "decimalAmount")
    private val decimalAmount: AmountItemResponse? = null,
    @Json(name = "integerAmount")
    private val integerAmount: AmountItemResponse? = null,
    @Json(name = "title")
    private val title: String? = null,
    @Json(name = "value")
    private val value: Double? = null
) {
    fun getCurrencySymbolValue() :AmountItemResponse? =currencySymbol
    fun getDecimalAmountValue() :AmountItemResponse? = decimalAmount
    fun getIntegerAmountValue() :AmountItemResponse? =integerAmount
    fun getTitleValue() :String?= title
    /**
     * Raw numeric balance, null when the value key is absent; this class does not tie it to the
     * text parts.
     */
    fun getValueValue() :Double?= value

}
