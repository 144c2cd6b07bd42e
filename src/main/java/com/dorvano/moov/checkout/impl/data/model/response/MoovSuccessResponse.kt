/*
 * Gson model of a response body pairing a nullable data payload with an optional result.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovSuccessResponse(
    @SerializedName(value = "data") val data: MoovSuccessResult?,
    @SerializedName(value = "result") val result: Result? = null
)
