/*
 * Gson envelope for a rent history detail call, pairing an optional payload with an optional
 * result status.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovRentHistoryDetailResponse(
    @SerializedName("data") val data: MoovRentHistoryDetailResult?,
    @SerializedName("result") val result: Result? = null,
)
