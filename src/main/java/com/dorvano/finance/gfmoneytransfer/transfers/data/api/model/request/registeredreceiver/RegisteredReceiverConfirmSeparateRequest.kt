package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for confirming registered receiver separation.
 */
@StabilityInferred(parameters = 0)
data class RegisteredReceiverConfirmSeparateRequest(
    @Json(name = "separateReceiverTransfer")
    val separateReceiverTransfer: List<RegisteredReceiverSeparateRequest>? = null,
)
