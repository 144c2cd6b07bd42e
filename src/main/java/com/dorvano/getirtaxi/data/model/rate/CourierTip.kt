/*
 * Gson model of the tip section, holding a title, a message, the custom-amount input settings and
 * the list of preset tip amounts.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class CourierTip(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("tipCustomAmount")
    val tipCustomAmount: TipCustomAmount,
    @SerializedName("tipAmountList")
    val tipAmountList: List<TipAmountList>
)
