/*
 * Wraps finish-rent info under the data key, next to an optional Result that defaults to null.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovFinishRentInfoResponse(
    @SerializedName("data")
    val data: MoovFinishRentInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
