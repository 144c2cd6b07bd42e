package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Request model for executing update nickname of a registered receiver.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverExecuteUpdateNickNameRequest(
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "accountNickname") val accountNickname: String? = null,

    )
