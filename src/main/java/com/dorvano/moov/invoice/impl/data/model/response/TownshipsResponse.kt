/*
 * Gson envelope of a townships reply: payload under data, shared result object alongside.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class TownshipsResponse(
    @SerializedName("data")
    val data: TownshipsResult?,
    @SerializedName("result")
    val result: Result?
)
