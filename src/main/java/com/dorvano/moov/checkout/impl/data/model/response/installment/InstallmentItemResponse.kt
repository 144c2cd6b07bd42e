/*
 * Gson model of one installment choice, with display texts, an installment count and amounts.
 * Every field is nullable, so a missing JSON key parses to null rather than failing. The mappers
 * to InstallmentItemUiModel turn those nulls into empty strings and zeros.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.google.gson.annotations.SerializedName

data class InstallmentItemResponse(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "label") val label: String?,
    @SerializedName(value = "monthlyAmountText") val monthlyAmountText: String?,
    @SerializedName(value = "monthlyText") val monthlyText: String?,
    @SerializedName(value = "totalAmountDescription") val totalAmountDescription: String?,
    @SerializedName(value = "totalAmountText") val totalAmountText: String?,
    @SerializedName(value = "discountTotalAmountText") val discountTotalAmountText: String?,
    @SerializedName(value = "installmentCount") val installmentCount: Int?,
    @SerializedName(value = "originalAmount") val originalAmount: Double?,
    @SerializedName(value = "totalAmount") val totalAmount: Double?,
    @SerializedName(value = "commissionRate") val commissionRate: Double?,
)
