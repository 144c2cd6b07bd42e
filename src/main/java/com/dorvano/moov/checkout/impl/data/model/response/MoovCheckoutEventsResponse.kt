/*
 * Gson model for checkout event data, holding the voucher amount and voucher type as nullable
 * strings.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCheckoutEventsResponse(
    @SerializedName("voucherAmount")
    val voucherAmount: String?,

    @SerializedName("voucherType")
    val voucherType: String?
)
