package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverInitSeparateResponse(
    @Json(name = "nameSurname") val nameSurname: String? = null,
    @Json(name = "selectedRegisteredTransferDetails") val selectedRegisteredTransferDetails: List<RegisteredTransferDetailResponse>? = null,
)
