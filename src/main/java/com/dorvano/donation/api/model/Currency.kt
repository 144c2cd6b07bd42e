/*
 * Gson model of a currency, with nullable symbol and codeAlpha strings.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName(value = "symbol")
    val symbol: String?,
    @SerializedName(value = "codeAlpha")
    val codeAlpha: String?
)
