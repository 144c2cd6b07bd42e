/*
 * Gson model for one payment summary entry that carries a numeric amount alongside ready-made
 * display strings.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * amount is a Double while amountText and replacementText are separate strings; colour and icon
 * come as raw strings, and both flags stay null rather than false when absent.
 */
data class PaymentSummaryItem(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("displayText") val displayText: String?,
    @SerializedName("headerKey") val headerKey: String?,
    @SerializedName("amountText") val amountText: String?,
    @SerializedName("replacementText") val replacementText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("displayTextColor") val displayTextColor: String?,
    @SerializedName("field") val field: String?,
    @SerializedName("isStruck") val isStruck: Boolean?,
    @SerializedName("isHighlighted") val isHighlighted: Boolean?
)
