/*
 * Holds the Gson body for an installment calculation: three amounts plus the card number, all
 * required and non-null.
 */
package com.dorvano.moov.checkout.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovCalculateInstallmentRequest(
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("discountTotalAmount") val discountTotalAmount: Double,
    @SerializedName("provisionAmount") val provisionAmount: Double,
    @SerializedName("cardNo") val cardNo: String
)
