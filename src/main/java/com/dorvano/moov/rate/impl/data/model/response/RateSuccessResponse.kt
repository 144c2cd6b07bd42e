/*
 * Envelope for a rate success reply: the payload sits under the data key, with an optional Result.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class RateSuccessResponse(
    @SerializedName("data") val data: RateSuccessResult?,
    @SerializedName("result") val result: Result? = null,
)
