/*
 * Gson envelope for checkout detail, with the payload under data and a nullable result.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovCheckoutDetailResponse(
    @SerializedName("data")
    val data: MoovCheckoutDetailResult?,
    @SerializedName("result")
    val result: Result? = null
)
