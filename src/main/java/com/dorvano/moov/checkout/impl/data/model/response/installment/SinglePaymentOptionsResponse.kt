/*
 * Gson-mapped single-payment option with a title, total and discounted total as display text, and
 * an installment count; every field may arrive null.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.google.gson.annotations.SerializedName

data class SinglePaymentOptionsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("totalAmountText") val totalAmountText: String?,
    @SerializedName("discountTotalAmountText") val discountTotalAmountText: String?,
    @SerializedName("installmentCount") val installmentCount: Int?
)
