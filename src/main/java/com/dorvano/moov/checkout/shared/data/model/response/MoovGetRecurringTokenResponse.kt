/*
 * Gson reads the get-recurring-token reply: a nullable "data" payload next to a nullable "result"
 * object.
 */
package com.dorvano.moov.checkout.shared.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovGetRecurringTokenResponse(
    @SerializedName("data") val data: MoovGetRecurringTokenResult?,
    @SerializedName("result") val result: Result? = null
)
