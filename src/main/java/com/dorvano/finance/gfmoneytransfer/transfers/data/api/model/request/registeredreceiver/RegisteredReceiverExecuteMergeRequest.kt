package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for executing merge registered receiver operation.
 */
@StabilityInferred(parameters = 0)
data class RegisteredReceiverExecuteMergeRequest(
    @Json(name = "mergeReceiverTransferUnion") val mergeReceiverTransferUnion: List<RegisteredReceiverMergeRequest>? = null,
)
