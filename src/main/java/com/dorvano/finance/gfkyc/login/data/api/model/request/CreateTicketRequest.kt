/*
 * Request body tying a photo document id to a transaction, token, flow number, identity number and
 * flow type, each serialized by Moshi under its @Json key.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.squareup.moshi.Json

/**
 * All six fields default to null, so any subset may be supplied; flowType uses the shared
 * ConfirmationFlowType from gfbase.
 */
data class CreateTicketRequest(
    @Json(name = "photoDocId") val photoDocId: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "flowNumber") val flowNumber: String? = null,
    @Json(name = "identityNumber") val identityNumber: String? = null,
    @Json(name = "flowType") val flowType: ConfirmationFlowType? = null,
)
