/*
 * Mirrors the BNPL amount row JSON parsed by Moshi, keeping colours as strings and the amount as a
 * nested BNPLAmountResponse, with every field nullable.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

/**
 * AmountUiModelMapper reads this object directly, but amountColor is consumed only by
 * AmountMapper.
 */
data class BNPLAmountUiModelResponse(
    @Json(name = "infoText")
    val infoText: String?,
    @Json(name = "infoTextColor")
    val infoTextColor: String?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,
    @Json(name = "amount")
    val amount: BNPLAmountResponse?,
    @Json(name = "amountColor")
    val amountColor: String?,
    @Json(name = "rightText")
    val rightText: String?
) {

    fun getInfoTextValue(): String? {
        return infoText
    }

    fun getInfoTextColorValue(): String? {
        return infoTextColor
    }

    fun getBackgroundColorValue(): String? {
        return backgroundColor
    }

    fun getAmountValue(): BNPLAmountResponse? {
        return amount
    }

    fun getAmountColorValue(): String? {
        return amountColor
    }

    fun getRightTextValue(): String? {
        return rightText
    }
}
