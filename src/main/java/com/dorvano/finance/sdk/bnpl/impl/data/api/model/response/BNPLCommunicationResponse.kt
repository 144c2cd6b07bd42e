/*
 * Moshi model that wraps a nullable brief-and-communication payload read from the JSON key
 * briefAndCommunicationResponse.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.response

import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.squareup.moshi.Json

data class BNPLCommunicationResponse(
    @Json(name = "briefAndCommunicationResponse") val briefAndCommunicationResponse: BNPLBriefAndCommunicationResponse?
)
