/*
 * Gson-mapped value holding an amount together with its display texts, colours, icon and styling
 * flags. Each property binds to the JSON key in its @SerializedName. Every property is nullable
 * with a null default, so a key absent from the payload leaves that value null.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Two Kotlin names differ from their JSON keys: isBoldValue reads "isBold" and
 * isDisplayTextBoldValue reads "isDisplayTextBold".
 */
data class AmountField(

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("displayText")
    val displayText: String? = null,

    @SerializedName("isStruck")
    val isStruck: Boolean? = null,

    @SerializedName("headerKey")
    val headerKey: String? = null,

    @SerializedName("isHighlighted")
    val isHighlighted: Boolean? = null,

    @SerializedName("amountText")
    val amountText: String? = null,

    @SerializedName("amountTextColor")
    val amountTextColor: String? = null,

    @SerializedName("isAmountTextHighlighted")
    val isAmountTextHighlighted: Boolean? = null,

    @SerializedName("field")
    val field: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("displayTextColor")
    val displayTextColor: String? = null,

    @SerializedName("replacementText")
    val replacementText: String? = null,

    @SerializedName("replacementTextColor")
    val replacementTextColor: String? = null,

    @SerializedName("isReplacementTextHighlighted")
    val isReplacementTextHighlighted: Boolean? = null,

    @SerializedName("isBold")
    val isBoldValue: Boolean? = null,

    @SerializedName("isDisplayTextBold")
    val isDisplayTextBoldValue: Boolean? = null
)
