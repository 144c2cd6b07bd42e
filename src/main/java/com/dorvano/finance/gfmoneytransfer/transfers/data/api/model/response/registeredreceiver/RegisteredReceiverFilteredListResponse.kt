package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverFilteredListResponse(
    @Json(name = "registeredTransferList") val registeredTransferList: List<RegisteredTransferResponse>? = null,
    @Json(name = "searchInputLocaliseKey") val searchInputLocaliseKey: String? = null
)
