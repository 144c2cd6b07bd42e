package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for initializing deletion of a registered receiver.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverInitDeleteRequest(
    @Json(name = "transferUnionId") val transferUnionId: String? = null,
    @Json(name = "transferId") val transferId: String? = null,
)
