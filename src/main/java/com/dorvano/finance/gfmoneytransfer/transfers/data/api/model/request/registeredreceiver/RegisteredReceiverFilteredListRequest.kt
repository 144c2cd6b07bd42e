package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for filtered list of registered receivers.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverFilteredListRequest(
    @Json(name = "processType") val processType: String? = null,
    @Json(name = "inquiryValueType") val inquiryValueType: String? = null,
)
