/*
 * Describes the top-level JSON object of the SDK result as Moshi reads it, which
 * BNPLSdkModelMapper then converts. Every section is nullable, so any may be missing.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.squareup.moshi.Json

data class BNPLSdkResponse(
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "paymentModel") val paymentModel: BNPLPaymentResponse?,
    @Json(name = "errorModel") val errorModel: BNPLErrorResponse?,
    @Json(name = "briefAndCommunicationResponse") val briefAndCommunicationResponse: BNPLBriefAndCommunicationResponse?,
)
