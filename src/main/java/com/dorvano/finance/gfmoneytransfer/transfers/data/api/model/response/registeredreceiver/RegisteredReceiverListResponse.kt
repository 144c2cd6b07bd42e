package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverListResponse(
    @Json(name = "registeredTransfers") val registeredTransfers: List<RegisteredTransferResponse>? = null
)
