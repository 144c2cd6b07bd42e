package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverInitMergeResponse(
    @Json(name = "nameSurname") val nameSurname: String? = null,
    @Json(name = "mergeableTransferDetail") val mergeAbleTransferDetail: List<RegisteredTransferDetailResponse>? = null
)
