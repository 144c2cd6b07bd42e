package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for merging registered receiver operation.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverMergeRequest(
    @Json(name = "unionId") val unionId: String? = null,
)
