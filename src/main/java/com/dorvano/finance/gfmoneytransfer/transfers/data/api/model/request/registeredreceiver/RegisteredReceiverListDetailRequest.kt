package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for list detail of registered receivers.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverListDetailRequest(
    @Json(name = "transferUnionId") val transferUnionId: String? = null,
)
