/*
 * Gson-mapped voucher check payload, where every field is nullable so an absent JSON key arrives
 * as null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckVoucherResult (
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean?,

    @SerializedName("voucherCode")
    val voucherCode: String?,

    @SerializedName("toast")
    val toast: CheckVoucherToastResponse?
)
