/*
 * Carries extra payment request parameters as a Gson-mapped value object whose JSON keys are fixed
 * by @SerializedName.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Each value stays a raw nullable String with no type conversion, so callers must parse or compare
 * the text themselves.
 */
data class CustomParameters (
    @SerializedName("eMoneyTopUp")
    val eMoneyTopUp: String? = null,

    @SerializedName("topUpMenu")
    val topUpMenu: String? = null,

    @SerializedName("encodedValue")
    val encodedValue: String? = null,

    @SerializedName("paymentGatewayIcaNumber")
    val paymentGatewayIcaNumber: String? = null,

    @SerializedName("generateOrderId")
    val generateOrderId: String? = null
)
