/*
 * Gson envelope of a districts reply: district list under data, shared result object alongside.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class DistrictsResponse(
    @SerializedName("data")
    val data: DistrictsResult?,
    @SerializedName("result")
    val result: Result?
)
