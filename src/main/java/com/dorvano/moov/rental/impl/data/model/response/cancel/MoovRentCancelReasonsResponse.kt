/*
 * Gson-bound envelope for the cancel-reasons reply, pairing a nullable data payload with an
 * optional result status.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovRentCancelReasonsResponse(
    @SerializedName("data")
    val data: MoovRentCancelReasonsResult?,
    @SerializedName("result")
    val result: Result? = null,
)
