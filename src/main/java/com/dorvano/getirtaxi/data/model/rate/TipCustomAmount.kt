/*
 * Text settings for entering a custom tip amount, holding title, hint, symbol and separator
 * strings, all nullable and read by Gson.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class TipCustomAmount(
    @SerializedName("amountTitle")
    val amountTitle: String?,
    @SerializedName("amountHint")
    val amountHint: String?,
    @SerializedName("amountSymbol")
    val amountSymbol: String?,
    @SerializedName("amountSeparator")
    val amountSeparator: String?
)
