package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

// Response Model
data class RegisteredReceiverTransferDetailAvatarResponse(
    @Json(name = "initialNameSurname") val initialNameSurname: String? = null,
    @Json(name = "iconCdnLink") val iconCdnLink: String? = null,
    @Json(name = "badgeCdnLink") val badgeCdnLink: String? = null
)
