/*
 * Gson-bound envelope for the cancel reply, pairing a nullable data payload with an optional
 * result status.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovRentCancelResponse(
    @SerializedName(value = "data")
    val data: MoovRentCancelResult?,
    @SerializedName(value = "result")
    val result: Result? = null,
)
