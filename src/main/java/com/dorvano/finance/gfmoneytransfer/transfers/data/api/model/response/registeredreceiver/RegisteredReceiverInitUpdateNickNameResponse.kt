package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverInitUpdateNickNameResponse(
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "accountNickname") val accountNickname: String? = null
)
