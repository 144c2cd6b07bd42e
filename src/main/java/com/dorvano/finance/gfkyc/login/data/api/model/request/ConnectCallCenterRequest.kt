/*
 * Request body of identity number, token, flow type, transaction id and two Boolean flags, each
 * written by Moshi under the key named in its @Json annotation.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers set only the fields they need by
 * named arguments.
 */
data class ConnectCallCenterRequest(
    @Json(name = "identityNumber") val identityNumber: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "flowType") val flowType: ConfirmationFlowType? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "nfcSupported") val nfcSupported: Boolean? = null,
    @Json(name = "disabilityConfirmation") val disabilityConfirmation: Boolean? = null,
)
