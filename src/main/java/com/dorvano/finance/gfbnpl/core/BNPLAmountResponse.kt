/*
 * Holds one BNPL amount as parsed by Moshi, with each JSON key bound through @Json. Every field
 * may be null, and each getter returns its field unchanged.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

/**
 * AmountMapper reads the symbol, both formatted parts and the currency code from here.
 */
data class BNPLAmountResponse(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "symbol")
    val symbol: String?,
    @Json(name = "formattedAmount")
    val formattedAmount: String?,
    @Json(name = "formattedAmountDecimal")
    val formattedAmountDecimal: String?,
    @Json(name = "currencyCode")
    val currencyCode: String?
) {

    fun getAmountValue(): Double? {
        return amount
    }

    fun getSymbolValue(): String? {
        return symbol
    }

    fun getFormattedAmountValue(): String? {
        return formattedAmount
    }

    fun getFormattedAmountDecimalValue(): String? {
        return formattedAmountDecimal
    }

    fun getCurrencyCodeValue(): String? {
        return currencyCode
    }
}
