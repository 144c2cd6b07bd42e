package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Data class representing billing details for a payment
 */
data class BillDetails(
    @SerializedName("billAddress") val billAddress: String? = null,
    @SerializedName("billAddress2") val billAddress2: String? = null,
    @SerializedName("billCity") val billCity: String? = null,
    @SerializedName("billCountryCode") val billCountryCode: String? = null,
    @SerializedName("billEmail") val billEmail: String? = null,
    @SerializedName("billFax") val billFax: String? = null,
    @SerializedName("billFirstName") val billFirstName: String? = null,
    @SerializedName("billLastName") val billLastName: String? = null,
    @SerializedName("billPhone") val billPhone: String? = null,
    @SerializedName("billState") val billState: String? = null,
    @SerializedName("billZipCode") val billZipCode: String? = null,
    @SerializedName("useRealBillEmailAddress") val useRealBillEmailAddress: Boolean = false
)
