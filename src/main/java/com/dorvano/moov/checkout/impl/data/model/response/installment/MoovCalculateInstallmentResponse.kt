/*
 * Gson envelope of the installment calculation call, holding the result under data plus an
 * optional result field.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovCalculateInstallmentResponse(
    @SerializedName(value = "data") val data: MoovCalculateInstallmentResult?,
    @SerializedName(value = "result") val result: Result? = null
)
