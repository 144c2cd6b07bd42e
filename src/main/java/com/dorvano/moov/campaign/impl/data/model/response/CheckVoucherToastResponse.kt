/*
 * Gson-mapped toast content returned with a voucher check: an icon link, a message and a title,
 * each nullable.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckVoucherToastResponse (
    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("title")
    val title: String?
)
