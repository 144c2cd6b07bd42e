/*
 * Maps the two nullable agreement-response fields, whose names and types match fields of
 * CCAAgreementRequest and CCACompleteApplicationRequest.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CCAAgreementResponse(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "authorizationId") val authorizationId: String?
)
