/*
 * Payload of the debt payment reply.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Holds only an optional alert read from the "message" key.
 */
data class MoovCheckoutPayDebtResult(
    @SerializedName("message") val message: MoovAlertResponse?
)
