/*
 * Gson envelope of a delete reply: payload under data, shared result object alongside.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class DeleteResponse(
    @SerializedName("data")
    val data: DeleteResult?,
    @SerializedName("result")
    val result: Result?
)
