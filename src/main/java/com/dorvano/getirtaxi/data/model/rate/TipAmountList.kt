/*
 * One preset tip option, holding its display text, an integer amount and a flag marking the
 * custom-amount entry.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class TipAmountList(
    @SerializedName("amountText")
    val amountText: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("isCustomAmount")
    val isCustomAmount: Boolean
)
