/*
 * Gson-mapped envelope for a voucher check reply, holding an optional payload and an optional
 * result status.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class CheckVoucherResponse (
    @SerializedName("data")
    val data: CheckVoucherResult?,

    @SerializedName("result")
    val result: Result? = null
)
