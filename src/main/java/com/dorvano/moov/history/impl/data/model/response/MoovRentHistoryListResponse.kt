/*
 * Gson response envelope: the rent history page sits under "data", beside a nullable "result"
 * field.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovRentHistoryListResponse(
    @SerializedName("data") val data: MoovRentHistoryListResult?,
    @SerializedName("result") val result: Result? = null
)
