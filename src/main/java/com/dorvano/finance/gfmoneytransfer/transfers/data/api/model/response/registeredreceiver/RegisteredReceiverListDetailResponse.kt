package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverListDetailResponse(
    @Json(name = "selectedRegisteredTransfer") val selectedRegisteredTransfer: RegisteredTransferResponse? = null,
    @Json(name = "separateAccountButtonEnable") val separateAccountButtonEnable: Boolean? = null,
    @Json(name = "mergeAccountButtonEnable") val mergeAccountButtonEnable: Boolean? = null
)
