/*
 * Payload of the cancel-info call.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * The popup, read from the "popup" key, is its only content and may be null.
 */
data class MoovRentCancelInfoResult(
    @SerializedName("popup")
    val popup: MoovAlertResponse?
)
