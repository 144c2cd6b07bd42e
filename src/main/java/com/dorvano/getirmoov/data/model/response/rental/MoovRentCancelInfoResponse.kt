/*
 * Envelope for the rental cancel-info call, pairing the payload with the API result.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * Both parts are nullable, so check data before reading the popup.
 */
data class MoovRentCancelInfoResponse(
    @SerializedName("data")
    val data: MoovRentCancelInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
